/*
 * Progress dialog built with the ProgressDialog style and layout_loaddialog. It notifies an
 * optional CancelDialogListener whenever it is dismissed.
 */
package com.meldabex.reading.ui.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.meldabex.reading.R;

public class LoadDialog extends Dialog {

    private Context mContext;

    private CancelDialogListener cancelDialogListener;

    public LoadDialog(Context context) {// 默认样式
        super(context, R.style.ProgressDialog);
        mContext = context;
        initViews();
    }

    private void initViews() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_loaddialog, null);
        setContentView(v);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismiss() call, once the dialog has closed. The callback fires whether
        // the caller or the user closed it, including after a normal programmatic hide.
        if(cancelDialogListener != null){
            cancelDialogListener.onCancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setCancelDialogListener(CancelDialogListener cancelDialogListener) {
        this.cancelDialogListener = cancelDialogListener;
    }
}
