/*
 * Dialog button listener tied to a MyFragment; its onClick does nothing with the dialog or the
 * button index it receives.
 */
package com.meldabex.reading.ui.fragment;

import android.content.DialogInterface;

class MyFragmentDialogListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;

    MyFragmentDialogListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
