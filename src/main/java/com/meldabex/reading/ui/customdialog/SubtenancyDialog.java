/*
 * A dialog with no title bar and a transparent window background, so only the content the caller
 * sets is visible; touching outside cancels it.
 */
package com.meldabex.reading.ui.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.view.Window;

/**
 * Untitled dialog on a transparent window that shows whatever view it is given (the lend-out QR
 * card); an outside tap closes it.
 */
public class SubtenancyDialog extends Dialog {

    public SubtenancyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }
}
