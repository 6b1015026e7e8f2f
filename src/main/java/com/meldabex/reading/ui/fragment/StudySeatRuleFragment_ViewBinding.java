/*
 * Binds StudySeatRuleFragment's WebView and title, which must both exist in the layout, and
 * attaches a click listener to the confirm view, which is never stored in the fragment. unbind
 * nulls the two fields and detaches that listener.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class StudySeatRuleFragment_ViewBinding implements Unbinder {
  private StudySeatRuleFragment target;

  private View sourceView;

  public StudySeatRuleFragment_ViewBinding(final StudySeatRuleFragment target, View source) {
    this.target = target;

    View view;
    target.webViewRule = Utils.findRequiredViewAsType(source, R.id.web_seat_rule, "field 'webViewRule'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_know, "method 'onClick'");
    // Kept only to detach the listener in unbind.
    sourceView = view;
    view.setOnClickListener(new StudySeatRuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    StudySeatRuleFragment target = this.target;
    // Clearing target first makes a repeat unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.webViewRule = null;
    target.title = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
