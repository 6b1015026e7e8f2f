/*
 * Receives click events for views wired by MyFragment_ViewBinding and hands each one to
 * MyFragment.onClick. The binding is held next to the fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    MyFragmentClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so quick
        // repeated taps reach onClick once.
        this.fragment.onClick(view);
    }
}
