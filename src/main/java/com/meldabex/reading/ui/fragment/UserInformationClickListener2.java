/*
 * Click listener based on DebouncingOnClickListener, so rapid repeat clicks are dropped; each
 * click that gets through is forwarded as is to UserInformationFragment's onClick.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInformationClickListener2 extends DebouncingOnClickListener {
    final UserInformationFragment_ViewBinding binding;
    final UserInformationFragment fragment;

    UserInformationClickListener2(UserInformationFragment_ViewBinding binding, UserInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
