/*
 * Binds SubscribeFragment's views for ButterKnife. The constructor looks up each required view,
 * throwing if the layout lacks one, stores it in the fragment, and gives each of the four tab
 * views its own click listener. unbind nulls the fragment's fields and detaches those listeners.
 * The tab views are also kept here, because unbind needs them after the fragment fields are
 * cleared.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  /**
   * Tab views held only so unbind can remove their listeners.
   */
  private View seatTab;
  private View roomTab;
  private View cathedraTab;
  private View studySeatTab;

  public SubscribeFragment_ViewBinding(final SubscribeFragment target, View source) {
    this.target = target;

    View view;
    // layoutNull and the pager are only stored; each tab is fetched, cast to TextView and given a
    // click listener.
    target.layoutNull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_seat, "field 'textSeat' and method 'onClick'");
    target.textSeat = Utils.castView(view, R.id.text_seat, "field 'textSeat'", TextView.class);
    seatTab = view;
    view.setOnClickListener(new SubscribeClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.text_room, "field 'textRoom' and method 'onClick'");
    target.textRoom = Utils.castView(view, R.id.text_room, "field 'textRoom'", TextView.class);
    roomTab = view;
    view.setOnClickListener(new SubscribeClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.text_cathedra, "field 'textCathedra' and method 'onClick'");
    target.textCathedra = Utils.castView(view, R.id.text_cathedra, "field 'textCathedra'", TextView.class);
    cathedraTab = view;
    view.setOnClickListener(new SubscribeClickListenerC(this, target));
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_sub_seat, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.text_study_seat, "field 'textStudySeat' and method 'onClick'");
    target.textStudySeat = Utils.castView(view, R.id.text_study_seat, "field 'textStudySeat'", TextView.class);
    studySeatTab = view;
    view.setOnClickListener(new SubscribeClickListenerD(this, target));
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.layoutNull = null;
    target.textSeat = null;
    target.textRoom = null;
    target.textCathedra = null;
    target.mViewPager = null;
    target.textStudySeat = null;

    // With the listeners removed, tab clicks after unbind no longer reach the fragment.
    seatTab.setOnClickListener(null);
    seatTab = null;
    roomTab.setOnClickListener(null);
    roomTab = null;
    cathedraTab.setOnClickListener(null);
    cathedraTab = null;
    studySeatTab.setOnClickListener(null);
    studySeatTab = null;
  }
}
