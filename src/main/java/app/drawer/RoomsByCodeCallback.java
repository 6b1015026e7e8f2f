/*
 * Delivers the guide-point list fetched by library id and card number through
 * VoiceController.fetchRoomsByCode to a RoomsCallback. Non-null data counts as success whatever
 * the result code is, and an empty list is still delivered.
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
 * 按图书馆id和卡号获取导览点列表的回调
 */
class RoomsByCodeCallback implements HttpCallback<Result<List<ATGRoomInfo>>> {
    final VoiceController controller;
    final ATGVoiceActivity activity;
    final VoiceController.RoomsCallback callback;

    RoomsByCodeCallback(VoiceController controller, ATGVoiceActivity activity, VoiceController.RoomsCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Result<List<ATGRoomInfo>> t, Response<Result<List<ATGRoomInfo>>> r) {
        // A reply that arrives while the activity is finishing is dropped before any UI work.
        if(this.activity.isFinishing())return;
        if(TokenUtil.newInstance().isTokenError(this.activity,t)){
            this.activity.dismissLoadDialog();
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }

        List<ATGRoomInfo> rooms = t.getData();
        // Only the null path dismisses the load dialog here. On the non-null path, the dialog
        // stays as it is unless onRoomsLoaded closes it.
        if (rooms == null) {
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            this.activity.dismissLoadDialog();
        } else {
            callback.onRoomsLoaded(rooms);
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<ATGRoomInfo>>> r) {
        if(this.activity.isFinishing())return;
        this.activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity,activity.getResources().getString(R.string.net_err));
    }
}
