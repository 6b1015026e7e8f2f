/*
 * Forwards a debounced click to StudySeatRecordFragment.onViewClicked. That method takes no
 * argument, so the target cannot tell which view was clicked, and repeat taps before clicks are
 * enabled again are dropped.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudySeatRecordClickListener2 extends DebouncingOnClickListener {
    final StudySeatRecordFragment_ViewBinding binding;
    final StudySeatRecordFragment target;

    StudySeatRecordClickListener2(StudySeatRecordFragment_ViewBinding studyseatrecordfragment_viewbinding, StudySeatRecordFragment studyseatrecordfragment) {
        this.binding = studyseatrecordfragment_viewbinding;
        this.target = studyseatrecordfragment;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
