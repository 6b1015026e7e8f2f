/*
 * Binds SeatRuleFragment's WebView field and routes debounced clicks on the i_know view to its
 * onClick(View); unbind() nulls the field, detaches the listener and throws if already cleared.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SeatRuleFragment_ViewBinding implements Unbinder {
  private SeatRuleFragment target;

  private View viewIKnow;

  public SeatRuleFragment_ViewBinding(final SeatRuleFragment target, View source) {
    this.target = target;

    View view;
    target.webViewRule = Utils.findRequiredViewAsType(source, R.id.web_seat_rule, "field 'webViewRule'", WebView.class);
    // i_know is a click target only, so it is held in viewIKnow rather than a fragment field.
    view = Utils.findRequiredView(source, R.id.i_know, "method 'onClick'");
    viewIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeatRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewRule = null;

    viewIKnow.setOnClickListener(null);
    viewIKnow = null;
  }
}
