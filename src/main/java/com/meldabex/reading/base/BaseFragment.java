/*
 * Base fragment that, in onCreate, builds tag from the class name plus the login user's id and
 * fetches the shared cache, so subclasses can store data per user. One LoadDialog per fragment is
 * created against the host activity on first show, reused afterwards and dismissed in onDestroy.
 * label is a plain value that callers set and read.
 */
package com.meldabex.reading.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.customdialog.LoadDialog;
import com.meldabex.reading.utils.ACache;

public class BaseFragment extends Fragment {
    private String label;
    public String tag;
    protected JsonAbsRequest request;
    public ACache cache;

    protected LoadDialog loadDialog;
    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissLoadDialog();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tag is rebuilt on every onCreate, so subclasses must read it only after calling
        // super.onCreate.
        tag = getClass().getName();
        if (MainApplication.getInstance().getLoginUser() != null) {
            tag += MainApplication.getInstance().getLoginUser().getId();
        }
        cache = MainApplication.getInstance().cache;

    }
    public String getLabel() {
        return label;
    }
    public synchronized void dismissLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
    public synchronized void showLoadDialog() {
        if (loadDialog == null) {
            // getActivity must be non-null here, so the dialog can only be shown while the
            // fragment is attached.
            loadDialog = new LoadDialog(getActivity());
        }
        loadDialog.setCancelable(true);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelDialogListener(new FragmentCancelListener(this));
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }
}
