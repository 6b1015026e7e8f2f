/*
 * Click handler for a voice row's play bubble. It records the row as the adapter's selected
 * position and tags the cover so getView can recognise it later. It reports the play only when
 * nothing is already playing, then binds the cover to the play service and plays the upload URL
 * joined with the clip's path.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;
import voice.playback.PlayServiceManager;

class AudioPlayClickListener implements View.OnClickListener {


    final VoiceListAdapter adapter;
    final VoiceListAdapter.VoiceViewHolder holder;
    final ATGAudioInfo info;
    final int position;

    AudioPlayClickListener(VoiceListAdapter adapter, int position, VoiceListAdapter.VoiceViewHolder voiceViewHolder, ATGAudioInfo info) {

        this.adapter = adapter;
        this.position = position;
        holder = voiceViewHolder;
        this.info = info;
    }

    public void onClick(View view) {
        // Without a play service the click does nothing, and the selection and tag are left
        // unchanged.
        if (PlayServiceManager.getPlayService() != null) {
            adapter.selectedPosition = position;
            holder.cover.setTag("nowPlayPosition");
            if (!PlayServiceManager.getPlayService().isPlaying()) {
                ((ATGVoiceActivity) adapter.context).reportPlay(info.getId(), position);
            }
            PlayServiceManager.getPlayService().bindVoiceView(holder.cover);
            PlayServiceManager.getPlayService().play(ApiUrls.uploadUrl + info.getAudioUrl());
        }
    }

}
