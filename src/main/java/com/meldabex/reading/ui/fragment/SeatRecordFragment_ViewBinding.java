/*
 * Binds SeatRecordFragment's ranking button with ButterKnife: the constructor finds and casts the
 * view, stores it in the fragment and routes debounced clicks to onViewClicked(); unbind() clears
 * the field and listener and throws if run twice.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SeatRecordFragment_ViewBinding implements Unbinder {
  private SeatRecordFragment target;

  /**
   * Kept so unbind() can remove the listener after the fragment's field is nulled.
   */
  private View viewBtnSelfStudyRanking;

  public SeatRecordFragment_ViewBinding(final SeatRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_self_study_ranking, "field 'btnSelfStudyRanking' and method 'onViewClicked'");
    target.btnSelfStudyRanking = Utils.castView(view, R.id.btn_self_study_ranking, "field 'btnSelfStudyRanking'", Button.class);
    viewBtnSelfStudyRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SeatRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelfStudyRanking = null;

    viewBtnSelfStudyRanking.setOnClickListener(null);
    viewBtnSelfStudyRanking = null;
  }
}
