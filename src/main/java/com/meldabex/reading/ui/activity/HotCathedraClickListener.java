/*
 * Routes debounced clicks on the order button to HotCathedraActivity.onClick;
 * DebouncingOnClickListener drops clicks arriving too close together.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotCathedraClickListener extends DebouncingOnClickListener {
    final HotCathedraActivity_ViewBinding binding;
    final HotCathedraActivity activity;
    HotCathedraClickListener(HotCathedraActivity_ViewBinding binding, HotCathedraActivity activity) { this.binding = binding; this.activity = activity; }
    @Override
    public void doClick(View view) { activity.onClick(view); }
}
