/*
 * Connects RoomRuleFragment's WebView and title fields to the layout and sends clicks on i_know to
 * the fragment through RoomRuleClickListener. i_know has no field of its own, so its view is kept
 * here only so unbind can remove the listener. unbind clears target first, so a second call
 * throws.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RoomRuleFragment_ViewBinding implements Unbinder {
  private RoomRuleFragment target;

  private View iKnowView;

  public RoomRuleFragment_ViewBinding(final RoomRuleFragment target, View source) {
    this.target = target;

    View view;
    target.webViewRule = Utils.findRequiredViewAsType(source, R.id.web_seat_rule, "field 'webViewRule'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_know, "method 'onClick'");
    iKnowView = view;
    view.setOnClickListener(new RoomRuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    RoomRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewRule = null;
    target.title = null;

    iKnowView.setOnClickListener(null);
    iKnowView = null;
  }
}
