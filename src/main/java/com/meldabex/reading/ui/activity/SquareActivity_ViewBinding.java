/*
 * ButterKnife binding for SquareActivity: the constructor finds the three count labels and the
 * promotion list by id and stores them in the activity, with Utils.findRequiredViewAsType failing
 * if a view is missing or of the wrong type.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldabex.reading.R;

public class SquareActivity_ViewBinding implements Unbinder {
    private SquareActivity target;

    public SquareActivity_ViewBinding(SquareActivity squareactivity, View view) {
        target = squareactivity;
        squareactivity.nowAllCount = Utils.findRequiredViewAsType(view, R.id.now_all_count, "field 'nowAllCount'", TextView.class);
        squareactivity.nowYourCount = Utils.findRequiredViewAsType(view, R.id.now_your_count, "field 'nowYourCount'", TextView.class);
        squareactivity.nowCount = Utils.findRequiredViewAsType(view, R.id.now_count, "field 'nowCount'", TextView.class);
        squareactivity.allPromotionList = Utils.findRequiredViewAsType(view, R.id.all_promotion_list, "field 'allPromotionList'", ListView.class);
    }

    @Override
    public void unbind() {
        // unbind nulls those fields once; a second call throws IllegalStateException since target
        // is already cleared.
        SquareActivity squareactivity = target;
        if (squareactivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        squareactivity.nowAllCount = null;
        squareactivity.nowYourCount = null;
        squareactivity.nowCount = null;
        squareactivity.allPromotionList = null;
    }
}
