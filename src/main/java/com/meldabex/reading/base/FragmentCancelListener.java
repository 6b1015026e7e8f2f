/*
 * Reads the fragment's request field at the moment of cancelling, so it stops whichever request is
 * stored then; with none stored it does nothing.
 */
package com.meldabex.reading.base;

import com.meldabex.reading.ui.customdialog.CancelDialogListener;

/**
 * Lets a user dismissing the fragment's load dialog abort its pending request.
 */
class FragmentCancelListener implements CancelDialogListener {
    final BaseFragment fragment;

    FragmentCancelListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        if (fragment.request != null) {
            fragment.request.cancel();
        }
    }
}
