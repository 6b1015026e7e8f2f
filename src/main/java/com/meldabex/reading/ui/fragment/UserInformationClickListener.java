/*
 * Debounced click listener: DebouncingOnClickListener drops clicks that come in quick succession,
 * and each accepted one is passed unchanged to UserInformationFragment's onClick.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInformationClickListener extends DebouncingOnClickListener {
    final UserInformationFragment_ViewBinding binding;
    final UserInformationFragment fragment;

    UserInformationClickListener(UserInformationFragment_ViewBinding binding, UserInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
