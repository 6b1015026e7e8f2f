/*
 * Takes the binding and the activity; the binding is kept but unused. onViewClicked receives the
 * tapped view so it can tell the controls apart.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the activity's onViewClicked, so rapid repeat taps are dropped.
 */
class PdaSearchClickListener3 extends DebouncingOnClickListener {
    final PDASearchActivity_ViewBinding binding;
    final PDASearchActivity activity;
    PdaSearchClickListener3(PDASearchActivity_ViewBinding binding, PDASearchActivity activity) { this.binding = binding; this.activity = activity; }
    @Override
    public void doClick(View view) { activity.onViewClicked(view); }
}
