/*
 * Forwards clicks on a ChooseLibraryActivity view to the activity's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is reached, so only
 * spaced-out clicks arrive there.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLibraryClickListener3 extends DebouncingOnClickListener {
    final ChooseLibraryActivity_ViewBinding binding;
    final ChooseLibraryActivity activity;

    ChooseLibraryClickListener3(ChooseLibraryActivity_ViewBinding chooseLibraryActivity_ViewBinding, ChooseLibraryActivity activity) {
        super();
        this.binding = chooseLibraryActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
