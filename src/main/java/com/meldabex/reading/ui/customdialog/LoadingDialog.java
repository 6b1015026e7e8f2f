/*
 * Centered loading dialog built from dialog_loading whose message text can be changed through
 * setText after construction.
 */
package com.meldabex.reading.ui.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;

public class LoadingDialog extends Dialog {
    private TextView tv;
    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        View contentView = getLayoutInflater().inflate(
                R.layout.dialog_loading, null);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(contentView,
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

        // Kept so setText can update the message; requires a view with id tv in dialog_loading.
        tv= (TextView) contentView.findViewById(R.id.tv);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces the message; works before or while the dialog is showing.
     */
    public void setText(String s){
        tv.setText(s);
    }
}
