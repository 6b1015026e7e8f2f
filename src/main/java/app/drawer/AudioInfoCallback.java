/*
 * Handles the server reply to the audio-info request started by VoiceController.fetchAudioById and
 * turns it into a list-position callback or an error message on the voice activity. Both the
 * success and failure paths first ignore replies that arrive while the activity is finishing.
 * After that check, every path closes the activity's load dialog.
 */
package app.drawer;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * 根据音频id获取音频信息的回调
 */
class AudioInfoCallback implements HttpCallback<Result<ATGAudioInfo>> {
    final VoiceController controller;
    final ATGVoiceActivity activity;
    final VoiceController.AudioIndexCallback callback;
    /**
     * List position recorded when the request was made and handed back unchanged to the
     * AudioIndexCallback.
     */
    final int position;

    AudioInfoCallback(VoiceController controller, ATGVoiceActivity activity, VoiceController.AudioIndexCallback callback, int position) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSuccess(Result<ATGAudioInfo> t, Response<Result<ATGAudioInfo>> r) {
        if(this.activity.isFinishing())return;
        // A token error ends the flow here. The load dialog is closed and the server message is
        // shown under the tips title, and the callback is not called.
        if(TokenUtil.newInstance().isTokenError(this.activity,t)){
            this.activity.dismissLoadDialog();
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }

        ATGAudioInfo audio = t.getData();
        // Only result code 1 counts as success. For example, code 0 shows t.getMsg() instead of
        // calling onIndexSelected. Either way, the load dialog is closed only after that branch
        // has run.
        if (t.getCode() == 1){
            callback.onIndexSelected(position);
        }else{
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
        }

        this.activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<ATGAudioInfo>> r) {
        // Transport failure follows the same finishing guard and then shows the net_err toast in
        // place of a server message.
        if(this.activity.isFinishing())return;
        this.activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity,activity.getResources().getString(R.string.net_err));
    }
}
