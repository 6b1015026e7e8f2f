/*
 * Handles the room list returned for an audio id by VoiceController.fetchRoomById. With code 1, it
 * hands the ResultCodeCallback only the list position the request was made for, not the rooms.
 * Token errors and other codes show the server message. Every path past the finishing check closes
 * the load dialog.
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

import java.util.List;

/**
 * 根据音频id获取导览点的回调
 */
class RoomInfoListCallback implements HttpCallback<Result<List<ATGRoomInfo>>> {
    final VoiceController controller;
    final ATGVoiceActivity activity;
    final VoiceController.ResultCodeCallback callback;
    /**
     * The row index captured at request time, so the reply can be tied back to the list entry that
     * started it.
     */
    final int position;

    RoomInfoListCallback(VoiceController controller, ATGVoiceActivity activity, VoiceController.ResultCodeCallback callback, int position) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSuccess(Result<List<ATGRoomInfo>> t, Response<Result<List<ATGRoomInfo>>> r) {
        if(this.activity.isFinishing())return;
        // A token error shows the server message and closes the dialog without calling the
        // callback.
        if(TokenUtil.newInstance().isTokenError(this.activity,t)){
            this.activity.dismissLoadDialog();
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }

        List<ATGRoomInfo> rooms = t.getData();
        // Success depends on the code alone. For example, code 1 with an empty room list still
        // calls onCodeResult(position).
        if (t.getCode() == 1) {
            callback.onCodeResult(position);
        } else {
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
        }

        this.activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<ATGRoomInfo>>> r) {
        if(this.activity.isFinishing())return;
        this.activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity,activity.getResources().getString(R.string.net_err));
    }
}
