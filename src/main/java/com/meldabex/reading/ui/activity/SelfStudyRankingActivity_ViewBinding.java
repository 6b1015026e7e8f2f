/*
 * Binds SelfStudyRankingActivity's four text fields and wires three click handlers, one each for
 * back, this month and last month. Each handler is given this binding and the target. Views that
 * are both a field and clickable are found once, cast to TextView, and kept for unbind. unbind
 * clears the fields, detaches all three listeners and throws if it is called again.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SelfStudyRankingActivity_ViewBinding implements Unbinder {
    private SelfStudyRankingActivity target;

    /**
     * These views are kept only so unbind can detach their listeners; the back view has no field
     * in the activity.
     */
    private View backView;
    private View thisMonthView;
    private View lastMonthView;

    public SelfStudyRankingActivity_ViewBinding(SelfStudyRankingActivity target, View source) {
        this.target = target;

        View view;
        // Back is needed only for its click, so it is found without a cast.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new SelfStudyRankingClickListener(this, target));
        // The same view serves as both the field and the click target, so it is looked up once and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.text_this_month, "field 'textThisMonth' and method 'onViewClicked'");
        target.textThisMonth = Utils.castView(view, R.id.text_this_month, "field 'textThisMonth'", TextView.class);
        thisMonthView = view;
        view.setOnClickListener(new SelfStudyRankingClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.text_last_month, "field 'textLastMonth' and method 'onViewClicked'");
        target.textLastMonth = Utils.castView(view, R.id.text_last_month, "field 'textLastMonth'", TextView.class);
        lastMonthView = view;
        view.setOnClickListener(new SelfStudyRankingViewClickListener(this, target));
        // These two are display-only fields, so no listener is attached.
        target.textMyRank = Utils.findRequiredViewAsType(source, R.id.text_my_rank, "field 'textMyRank'", TextView.class);
        target.textMyTime = Utils.findRequiredViewAsType(source, R.id.text_my_time, "field 'textMyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SelfStudyRankingActivity target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textThisMonth = null;
        target.textLastMonth = null;
        target.textMyRank = null;
        target.textMyTime = null;

        // Each listener is removed before its view reference is dropped, so no view keeps a
        // handler that points at the cleared binding.
        backView.setOnClickListener(null);
        backView = null;
        thisMonthView.setOnClickListener(null);
        thisMonthView = null;
        lastMonthView.setOnClickListener(null);
        lastMonthView = null;
    }
}
