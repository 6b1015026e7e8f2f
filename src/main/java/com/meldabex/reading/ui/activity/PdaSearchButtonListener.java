/*
 * Forwards debounced clicks from views bound in PDASearchActivity_ViewBinding to
 * PDASearchActivity.onViewClicked; clicks arriving too close together are dropped.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PdaSearchButtonListener extends DebouncingOnClickListener {
    final PDASearchActivity_ViewBinding binding;
    final PDASearchActivity activity;
    PdaSearchButtonListener(PDASearchActivity_ViewBinding binding, PDASearchActivity activity) { this.binding = binding; this.activity = activity; }
    @Override
    public void doClick(View view) { activity.onViewClicked(view); }
}
