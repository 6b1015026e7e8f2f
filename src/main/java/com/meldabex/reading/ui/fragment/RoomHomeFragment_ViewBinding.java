/*
 * Fills RoomHomeFragment's view fields from an inflated layout and attaches click listeners to its
 * two rule layouts, and unbind undoes both. The constructor looks up each required view by id and
 * fails with the quoted description if the view is absent or of the wrong type. It keeps the two
 * clickable views so unbind can detach their listeners. unbind clears target before anything else,
 * so it works only once and a second call throws.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class RoomHomeFragment_ViewBinding implements Unbinder {
  private RoomHomeFragment target;

  private View layoutShowRule2View;

  private View layoutShowRuleView;

  public RoomHomeFragment_ViewBinding(final RoomHomeFragment target, View source) {
    this.target = target;

    View view;
    target.frameMainLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMainLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The rule layout is fetched as a plain View first, so one reference serves the typed field,
    // the kept listener view and the listener registration.
    view = Utils.findRequiredView(source, R.id.layout_show_rule, "field 'layoutShowRule' and method 'onViewClicked'");
    target.layoutShowRule = Utils.castView(view, R.id.layout_show_rule, "field 'layoutShowRule'", LinearLayout.class);
    layoutShowRuleView = view;
    view.setOnClickListener(new RoomHomeClickAction(this, target));
    target.textCountMsg = Utils.findRequiredViewAsType(source, R.id.text_count_msg, "field 'textCountMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_show_rule_2, "field 'layoutShowRule2' and method 'onViewClicked'");
    target.layoutShowRule2 = Utils.castView(view, R.id.layout_show_rule_2, "field 'layoutShowRule2'", LinearLayout.class);
    layoutShowRule2View = view;
    view.setOnClickListener(new RoomHomeClickHandler(this, target));
  }

  @Override
  public void unbind() {
    RoomHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMainLayout = null;
    target.tvTitle = null;
    target.layoutShowRule = null;
    target.textCountMsg = null;
    target.layoutShowRule2 = null;

    // Listeners are detached before the kept views are dropped, so the views hold no reference
    // back to the fragment after unbind.
    layoutShowRuleView.setOnClickListener(null);
    layoutShowRuleView = null;
    layoutShowRule2View.setOnClickListener(null);
    layoutShowRule2View = null;
  }
}
