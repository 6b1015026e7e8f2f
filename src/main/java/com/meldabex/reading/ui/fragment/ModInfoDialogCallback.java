/*
 * Reply handler for the request sent by CancelBookingClickListener, reaching the fragment through
 * that listener. After the token check the fragment refreshes. On a valid result it builds a
 * ResultDialog titled with the reminder string and showing the result's top-level message, not the
 * data's. Its confirm button reloads seat data through ResultDialogClickListener. A failed request
 * shows a network error toast and hides the loading indicator.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ModInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ModInfoDialogCallback implements HttpCallback<Result<ModInfo>> {
    final CancelBookingClickListener parent;

    ModInfoDialogCallback(CancelBookingClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Result<ModInfo> result, Response<Result<ModInfo>> response) {
        if (TokenUtil.newInstance().isError(this.parent.fragment.getActivity(), result)) {
            this.parent.fragment.refreshWhenLoaded();
        } else {
            this.parent.fragment.refreshWhenLoaded();
            ResultDialog dialog = new ResultDialog(this.parent.fragment.getActivity());
            dialog.setDialogTitle(this.parent.fragment.getResources().getString(R.string.reminder));
            dialog.setContent(result.getMsg());
            dialog.setConfirmButtonText(this.parent.fragment.getResources().getString(R.string.confirm));
            // The listener receives this callback so it can walk back to the fragment through
            // parent.parent.
            dialog.setConfirmListener(new ResultDialogClickListener(this, dialog));
            dialog.show();
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<ModInfo>> response) {
        ToastUtils.showToast(this.parent.fragment.getActivity(), this.parent.fragment.getActivity().getResources().getString(R.string.net_err));
        this.parent.fragment.dismissLoadDialog();
    }
}
