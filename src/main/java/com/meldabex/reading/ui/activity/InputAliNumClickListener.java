/*
 * Click listener created by the view binding that passes each click to the activity's onClick,
 * with rapid repeat clicks filtered by the Butter Knife debouncing base class.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputAliNumClickListener extends DebouncingOnClickListener {

    final InputAliNumActivity_ViewBinding binding;

    final InputAliNumActivity activity;

    InputAliNumClickListener(InputAliNumActivity_ViewBinding binding, InputAliNumActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
