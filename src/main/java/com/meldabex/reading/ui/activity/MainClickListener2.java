/*
 * A Butter Knife click listener that passes each click accepted by DebouncingOnClickListener's
 * repeat-click filter to MainActivity.onClick, along with the clicked view.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener2 extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;
    MainClickListener2(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        super();
        binding = mainActivity_ViewBinding;
        activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
