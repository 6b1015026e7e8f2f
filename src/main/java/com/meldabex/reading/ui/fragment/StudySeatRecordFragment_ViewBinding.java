/*
 * Binds the ranking button of StudySeatRecordFragment: the constructor looks up the required view,
 * stores it in the fragment and attaches a click listener, and unbind reverses this.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class StudySeatRecordFragment_ViewBinding implements Unbinder {
  private StudySeatRecordFragment target;

  private View sourceView;

  public StudySeatRecordFragment_ViewBinding(final StudySeatRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_self_study_ranking, "field 'btnSelfStudyRanking' and method 'onViewClicked'");
    target.btnSelfStudyRanking = Utils.castView(view, R.id.btn_self_study_ranking, "field 'btnSelfStudyRanking'", Button.class);
    // Kept so unbind can remove the listener.
    sourceView = view;
    view.setOnClickListener(new StudySeatRecordClickListener2(this, target));
  }

  @Override
  public void unbind() {
    StudySeatRecordFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.btnSelfStudyRanking = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
