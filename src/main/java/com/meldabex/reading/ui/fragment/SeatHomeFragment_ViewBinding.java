/*
 * Wires a SeatHomeFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view by id in the source view, stores it into the fragment's fields, and attaches
 * debounced click listeners that all forward to the fragment's single OnClick(View) handler. Views
 * that get listeners are also kept in this object's own fields so unbind() can detach them later.
 * unbind() undoes this once, nulling the fragment's view fields and clearing the listeners; a
 * second call throws.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SeatHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private SeatHomeFragment target;

  /**
   * Each private View field holds one click target only so unbind() can remove its listener; they
   * are read nowhere else in this class.
   */
  private View viewTvStepOut;

  private View viewChooseToday;

  private View viewLayoutShowRule;

  private View viewTodayLeftBtn;

  private View viewTodayRightBtn;

  private View viewChooseTomorrow;

  private View viewTomorrowBtn;

  /**
   * source is the root to search. Each findRequired lookup throws IllegalStateException if the id
   * is missing, and the quoted description names the field or method in that message, so a layout
   * that drops any of these ids fails here at bind time rather than later as a null field.
   */
  public SeatHomeFragment_ViewBinding(final SeatHomeFragment target, View source) {
    this.target = target;

    View view;
    target.todayNullSeat = Utils.findRequiredViewAsType(source, R.id.today_null_seat, "field 'todayNullSeat'", RelativeLayout.class);
    target.todayHasSeat = Utils.findRequiredViewAsType(source, R.id.today_has_seat, "field 'todayHasSeat'", RelativeLayout.class);
    target.tomorrowNullSeat = Utils.findRequiredViewAsType(source, R.id.tomorrow_null_seat, "field 'tomorrowNullSeat'", RelativeLayout.class);
    target.tomorrowHasSeat = Utils.findRequiredViewAsType(source, R.id.tomorrow_has_seat, "field 'tomorrowHasSeat'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched once as a plain View, then cast
    // with castView, which throws IllegalStateException naming the field if the view is of another
    // class.
    view = Utils.findRequiredView(source, R.id.layout_show_rule, "field 'layoutShowRule' and method 'OnClick'");
    target.layoutShowRule = Utils.castView(view, R.id.layout_show_rule, "field 'layoutShowRule'", LinearLayout.class);
    viewLayoutShowRule = view;
    // DebouncingOnClickListener calls doClick in place of onClick and drops rapid repeat taps;
    // every click target here routes to the same target.OnClick, so the fragment must tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textCountMsg = Utils.findRequiredViewAsType(source, R.id.text_count_msg, "field 'textCountMsg'", TextView.class);
    target.todayDate = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'todayDate'", TextView.class);
    target.todayDate1 = Utils.findRequiredViewAsType(source, R.id.today_date_1, "field 'todayDate1'", TextView.class);
    target.tomorrowDate = Utils.findRequiredViewAsType(source, R.id.tomorrow_date, "field 'tomorrowDate'", TextView.class);
    target.tomorrowDate1 = Utils.findRequiredViewAsType(source, R.id.tomorrow_date_1, "field 'tomorrowDate1'", TextView.class);
    target.todayMessage = Utils.findRequiredViewAsType(source, R.id.text_today_message, "field 'todayMessage'", TextView.class);
    target.layoutTimeMessage = Utils.findRequiredViewAsType(source, R.id.layout_time_message, "field 'layoutTimeMessage'", LinearLayout.class);
    target.timeOutMessage = Utils.findRequiredViewAsType(source, R.id.time_out_message, "field 'timeOutMessage'", TextView.class);
    target.todayBulidMessage = Utils.findRequiredViewAsType(source, R.id.text_today_bulid, "field 'todayBulidMessage'", TextView.class);
    target.todaySeatMessage = Utils.findRequiredViewAsType(source, R.id.text_today_seat, "field 'todaySeatMessage'", TextView.class);
    target.tomorrowMessage = Utils.findRequiredViewAsType(source, R.id.text_tomorrow_message, "field 'tomorrowMessage'", TextView.class);
    target.tomorrowBulidMessage = Utils.findRequiredViewAsType(source, R.id.text_tomorrow_bulid, "field 'tomorrowBulidMessage'", TextView.class);
    target.tomorrowSeatMessage = Utils.findRequiredViewAsType(source, R.id.text_tomorrow_seat, "field 'tomorrowSeatMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_left_btn, "field 'todayLeftBtn' and method 'OnClick'");
    target.todayLeftBtn = Utils.castView(view, R.id.today_left_btn, "field 'todayLeftBtn'", TextView.class);
    viewTodayLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.textTimeMessage = Utils.findRequiredViewAsType(source, R.id.text_time_message, "field 'textTimeMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_right_btn, "field 'todayRightBtn' and method 'OnClick'");
    target.todayRightBtn = Utils.castView(view, R.id.today_right_btn, "field 'todayRightBtn'", TextView.class);
    viewTodayRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_tomorrow, "field 'chooseTomorrow' and method 'OnClick'");
    target.chooseTomorrow = Utils.castView(view, R.id.choose_tomorrow, "field 'chooseTomorrow'", TextView.class);
    viewChooseTomorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_today, "field 'chooseToday' and method 'OnClick'");
    target.chooseToday = Utils.castView(view, R.id.choose_today, "field 'chooseToday'", TextView.class);
    viewChooseToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.timeStartEnd = Utils.findRequiredViewAsType(source, R.id.time_start_end, "field 'timeStartEnd'", TextView.class);
    target.tomorrowTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.tomorrow_time_start_end, "field 'tomorrowTimeStartEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_step_out, "field 'tvStepOut' and method 'OnClick'");
    target.tvStepOut = Utils.castView(view, R.id.tv_step_out, "field 'tvStepOut'", TextView.class);
    viewTvStepOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tomorrow_btn is only a click target, so no fragment field receives it and viewTomorrowBtn is
    // the only reference unbind() can use.
    view = Utils.findRequiredView(source, R.id.tomorrow_btn, "method 'OnClick'");
    viewTomorrowBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the rest of the method still
    // works while any later call hits the null check.
    SeatHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these view fields until a new binding fills them.
    target.todayNullSeat = null;
    target.todayHasSeat = null;
    target.tomorrowNullSeat = null;
    target.tomorrowHasSeat = null;
    target.layoutShowRule = null;
    target.textCountMsg = null;
    target.todayDate = null;
    target.todayDate1 = null;
    target.tomorrowDate = null;
    target.tomorrowDate1 = null;
    target.todayMessage = null;
    target.layoutTimeMessage = null;
    target.timeOutMessage = null;
    target.todayBulidMessage = null;
    target.todaySeatMessage = null;
    target.tomorrowMessage = null;
    target.tomorrowBulidMessage = null;
    target.tomorrowSeatMessage = null;
    target.todayLeftBtn = null;
    target.textTimeMessage = null;
    target.todayRightBtn = null;
    target.chooseTomorrow = null;
    target.chooseToday = null;
    target.timeStartEnd = null;
    target.tomorrowTimeStartEnd = null;
    target.tvStepOut = null;

    // Listeners are cleared through the stored views, not the fragment fields, which are already
    // null at this point; tomorrow_btn has no fragment field at all.
    viewLayoutShowRule.setOnClickListener(null);
    viewLayoutShowRule = null;
    viewTodayLeftBtn.setOnClickListener(null);
    viewTodayLeftBtn = null;
    viewTodayRightBtn.setOnClickListener(null);
    viewTodayRightBtn = null;
    viewChooseTomorrow.setOnClickListener(null);
    viewChooseTomorrow = null;
    viewChooseToday.setOnClickListener(null);
    viewChooseToday = null;
    viewTvStepOut.setOnClickListener(null);
    viewTvStepOut = null;
    viewTomorrowBtn.setOnClickListener(null);
    viewTomorrowBtn = null;
  }
}
