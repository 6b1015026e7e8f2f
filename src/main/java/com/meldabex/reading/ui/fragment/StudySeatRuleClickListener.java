/*
 * Passes a debounced click on to StudySeatRuleFragment.onClick with the clicked view, so the
 * fragment picks the action by view and rapid repeat taps are dropped.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StudySeatRuleClickListener extends DebouncingOnClickListener {
    final StudySeatRuleFragment_ViewBinding binding;
    final StudySeatRuleFragment target;

    StudySeatRuleClickListener(StudySeatRuleFragment_ViewBinding studyseatrulefragment_viewbinding, StudySeatRuleFragment studyseatrulefragment) {
        this.binding = studyseatrulefragment_viewbinding;
        this.target = studyseatrulefragment;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
