/*
 * Plays a voice message's file when its bubble is tapped. The row's voice icon is first handed to
 * the shared PlayService as its playing view, then the file path is played. If no service is
 * registered with PlayServiceManager, the tap does nothing.
 */
package voice.message.adapter;

import android.view.View;

import com.meldabex.reading.voiceutils.bean.MessageBean;

import voice.playback.PlayServiceManager;

class VoicePlayClickListener implements View.OnClickListener {
    final VoiceMessageAdapter owner;
    final VoiceMessageAdapter.VoiceViewHolder holder;
    final MessageBean message;

    VoicePlayClickListener(VoiceMessageAdapter owner, VoiceMessageAdapter.VoiceViewHolder holder, MessageBean message) {
        this.owner = owner;
        this.holder = holder;
        this.message = message;
    }

    //播放录音文件
    @Override
    public void onClick(View v) {
        if(PlayServiceManager.getPlayService() != null) {
            PlayServiceManager.getPlayService().setPlayingView(holder.voiceIcon);
            PlayServiceManager.getPlayService().play(message.path);
        }
    }
}
