/*
 * Reports the reply to a recording upload made by VoiceController.uploadRecording on the
 * RecordingActivity. With code 1, the returned audio info goes to activity.showUploadResult. Token
 * errors and other codes show the server message, and a network failure shows a toast. Every path
 * past the finishing check closes the load dialog.
 */
package app.drawer;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.RecordingActivity;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

/**
 * 用户录音之后上传音频的回调
 */
class AudioUploadCallback implements HttpCallback<Result<ATGAudioInfo>> {
    final VoiceController controller;

    final RecordingActivity activity;

    AudioUploadCallback(VoiceController controller, RecordingActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<ATGAudioInfo> t, Response<Result<ATGAudioInfo>> r) {
        // A reply that arrives while the activity is finishing is dropped before any dialog is
        // touched.
        if(this.activity.isFinishing())return;
        if(TokenUtil.newInstance().isTokenError(this.activity,t)){
            this.activity.dismissLoadDialog();
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
            return;
        }

        // Any code other than 1, such as 0 or -1, is treated as a failure. The load dialog is
        // dismissed only after showUploadResult has returned.
        if (t.getCode() != 1) {
            MsgUtil.showResult(this.activity, this.activity.getResources().getString(R.string.tips), t.getMsg());
        } else {
            activity.showUploadResult(t.getData());
        }
        this.activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<ATGAudioInfo>> r) {
        if(this.activity.isFinishing())return;
        this.activity.dismissLoadDialog();
        ToastUtils.showToast(this.activity,activity.getResources().getString(R.string.net_err));
    }
}
