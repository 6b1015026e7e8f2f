/*
 * Handles the nearby guide-point lookup started by VoiceController.fetchRoomInfo and passes the
 * room it finds to a RoomInfoCallback. Success here depends on whether the returned data is null,
 * not on the result code. Every path past the finishing check closes the load dialog.
 */
package app.drawer;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * 附近导览点回调
 */
class NearbyRoomCallback implements HttpCallback<Result<ATGRoomInfo>>{
    final VoiceController controller;
    final ATGVoiceActivity activity;
    final VoiceController.RoomInfoCallback callback;

    NearbyRoomCallback(VoiceController controller, ATGVoiceActivity activity, VoiceController.RoomInfoCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Result<ATGRoomInfo> t, Response<Result<ATGRoomInfo>> r) {
        // A reply that arrives while the activity is finishing is dropped, so no dialog or toast
        // is shown on a closing screen.
        if(this.activity.isFinishing())return;
        if(TokenUtil.newInstance().isTokenError(this.activity,t)){
            this.activity.dismissLoadDialog();
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }

        ATGRoomInfo room = t.getData();
        // A null room shows the server message whatever the code is. A non-null room is passed on
        // even when getCode() is not 1.
        if (room == null){
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
        }else{
            callback.onRoomFound(room);
        }

        // The load dialog is dismissed after onRoomFound returns, so the callback runs while the
        // dialog is still shown.
        this.activity.dismissLoadDialog();

    }

    @Override
    public void onFailure(HttpException e, Response<Result<ATGRoomInfo>> r) {
        if(this.activity.isFinishing())return;
        this.activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity,activity.getResources().getString(R.string.net_err));
    }
}
