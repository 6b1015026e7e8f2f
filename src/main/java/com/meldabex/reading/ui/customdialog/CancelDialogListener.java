/*
 * Callback that LoadDialog runs after each dismiss, so callers can react.
 */
package com.meldabex.reading.ui.customdialog;

public interface CancelDialogListener {
    public void onCancel();
}
