/*
 * Wraps the common ways of showing a ResultDialog. Each call builds a fresh dialog, sets the title
 * and message, optionally a button text and a click listener, and shows it at once. Only
 * showResult2 returns the dialog and locks it against back and outside taps, which is why its
 * caller gets the reference it needs to close it.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.view.View;

import com.meldabex.reading.ui.customdialog.ResultDialog;

/**
 * One-button message dialogs built on ResultDialog.
 */
public class MsgUtil {

    /**
     * Shows a title and a message; the single button keeps its default text and only closes the
     * dialog.
     */
    public static void showResult(Context context, String title, String content) {
        // A new dialog on each call; nothing is reused or tracked, so repeated calls show separate
        // dialogs.
        ResultDialog dialog = new ResultDialog(context);
        dialog.setDialogTitle(title);
        dialog.setContent(content);
        dialog.show();
    }

    /**
     * Shows a dialog that can only be left through its button: back and outside taps are ignored,
     * and the listener replaces the default close, so it must dismiss the returned dialog itself.
     */
    public static ResultDialog showResult2(Context context, String title, String content,
                                           String buttonText, View.OnClickListener listener) {
        ResultDialog dialog = new ResultDialog(context);
        dialog.setDialogTitle(title);
        dialog.setContent(content);
        dialog.setConfirmButtonText(buttonText);
        dialog.setConfirmListener(listener);
        // With both flags off, a listener that never dismisses leaves the dialog on screen for
        // good.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Like showResult with a custom button text; a null listener keeps the default close.
     */
    public static void alert(Context context, String title, String content, String buttonText,
                             View.OnClickListener listener) {
        ResultDialog dialog = new ResultDialog(context);
        dialog.setDialogTitle(title);
        dialog.setContent(content);
        dialog.setConfirmButtonText(buttonText);
        // The cancel flags are left as ResultDialog sets them, unlike in showResult2.
        dialog.setConfirmListener(listener);
        dialog.show();
    }
}
