/*
 * Hands a click, after ButterKnife's debounce, to SubscribeFragment.onClick with the view, so one
 * fragment handler serves several bound views.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeClickListenerB extends DebouncingOnClickListener {
    final SubscribeFragment_ViewBinding binding;
    final SubscribeFragment target;

    SubscribeClickListenerB(SubscribeFragment_ViewBinding subscribefragment_viewbinding, SubscribeFragment subscribefragment) {
        this.binding = subscribefragment_viewbinding;
        this.target = subscribefragment;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
