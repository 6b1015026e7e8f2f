/*
 * Handles the server reply to a seminar-room cancellation started by MyRoomCancelClickListener,
 * and reaches the fragment through that listener. On a reply, the token check runs first. Code 1
 * shows the success message and makes the parent RoomHomeFragment reload its notes. Any other code
 * shows the failure message. Every path, including a token error, ends by dismissing the loading
 * dialog that the listener opened.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class MyRoomCancelCallback implements HttpCallback<Result<String>> {
    final MyRoomCancelClickListener cancelFragmentClickListener;

    MyRoomCancelCallback(MyRoomCancelClickListener listener) {
        this.cancelFragmentClickListener = listener;
    }

    @Override
    public void onSuccess(Result<String> result, Response<Result<String>> response) {
        // When isTokenError reports a token problem, neither message is shown here; only the
        // dialog is dismissed.
        if (!TokenUtil.newInstance().isTokenError(this.cancelFragmentClickListener.fragment.getActivity(), result)) {
            // Code 1 means the cancellation succeeded; every other code takes the failure branch
            // and shows the server's msg.
            if (result.getCode() == 1) {
                // Precondition: the parent fragment is a RoomHomeFragment, because the cast that
                // follows this message would throw otherwise.
                MsgUtil.showResult(this.cancelFragmentClickListener.fragment.getActivity(), this.cancelFragmentClickListener.fragment.getString(R.string.qu_xiao_cheng_gon), result.getMsg());
                ((RoomHomeFragment)this.cancelFragmentClickListener.fragment.getParentFragment()).reloadNotes();
            } else {
                MsgUtil.showResult(this.cancelFragmentClickListener.fragment.getActivity(), this.cancelFragmentClickListener.fragment.getString(R.string.qu_xiao_shi_bai), result.getMsg());
            }
        }

        // Runs after all branches so the loading dialog never stays open after a reply.
        this.cancelFragmentClickListener.fragment.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        // A transport failure shows a generic network error while the screen is attached and closes the loading dialog.
        if (this.cancelFragmentClickListener.fragment.getActivity() != null) {
            ToastUtils.showToast(this.cancelFragmentClickListener.fragment.getActivity(), this.cancelFragmentClickListener.fragment.getActivity().getResources().getString(R.string.net_err));
        }
        this.cancelFragmentClickListener.fragment.dismissLoadDialog();
    }
}
