/*
 * Forwards a click to UserInformationFragment.onClick through ButterKnife's
 * DebouncingOnClickListener, which ignores taps until its main-thread re-enable has run.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoThirdClickListener extends DebouncingOnClickListener {
    /**
     * Kept together with the fragment; doClick reads only the fragment.
     */
    final UserInformationFragment_ViewBinding binding;
    final UserInformationFragment fragment;

    UserInfoThirdClickListener(UserInformationFragment_ViewBinding binding, UserInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
