/*
 * Handles the mod-info reply for the seat fragment. Whether or not the token check fails, the
 * fragment refreshes first. For a valid result, the data's flag chooses between the fragment's own
 * reminder dialog and a generic result message under the reminder title, and both show the data's
 * message. A failed request toasts a network error only while the fragment is attached, then hides
 * the loading indicator.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ModInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class ModInfoCallback implements HttpCallback<Result<ModInfo>> {
    final SeatHomeFragment fragment;

    ModInfoCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<ModInfo> result, Response<Result<ModInfo>> response) {
        if (TokenUtil.newInstance().isError(this.fragment.getActivity(), result)) {
            this.fragment.refreshWhenLoaded();
        } else {
            this.fragment.refreshWhenLoaded();
            if (result.getData().isFlag()) {
                this.fragment.showReminderDialog(result.getData().getMessage());
            } else {
                MsgUtil.showResult(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.reminder), result.getData().getMessage());
            }
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<ModInfo>> response) {
        // getActivity() is null once the fragment is detached, so the toast is skipped then, but
        // the loading indicator is still dismissed.
        if (this.fragment.getActivity() != null) {
            ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.net_err));
        }
        this.fragment.dismissLoadDialog();
    }
}
