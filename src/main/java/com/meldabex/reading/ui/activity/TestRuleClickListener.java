/*
 * Butter Knife debounced click handler that passes each clicked view to TestRuleActivity.onClick,
 * dropping repeat taps until the current click is handled.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestRuleClickListener extends DebouncingOnClickListener {

    final TestRuleActivity_ViewBinding binding;
    final TestRuleActivity activity;

    TestRuleClickListener(TestRuleActivity_ViewBinding binding, TestRuleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
