/*
 * Starts playback for the tapped AudioListAdapter row and marks that row as playing, so the
 * adapter's getView can later rebind or stop the animation.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.network.ApiUrls;

import voice.playback.PlayServiceManager;

class AudioPlayClickListener2 implements View.OnClickListener {
    final AudioListAdapter adapter;

    final AudioListAdapter.AudioViewHolder holder;

    final int position;

    AudioPlayClickListener2(AudioListAdapter adaptr, AudioListAdapter.AudioViewHolder h, int pos) {
        adapter = adaptr;
        holder = h;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        // With no play service the tap does nothing. Otherwise the URL is ApiUrls.uploadUrl joined
        // with the first audio entry's path, and the voice view is set before play so the
        // animation lands on this icon.
        if (PlayServiceManager.getPlayService() != null) {
            PlayServiceManager.getPlayService().setVoiceView(holder.voiceIcon);
            PlayServiceManager.getPlayService().play(ApiUrls.uploadUrl + ((ATGRoomInfo) adapter.getItem(position)).getAtgAudioList().get(0).getAudioUrl());
            adapter.playingPosition = position;
            holder.voiceIcon.setTag("nowPlayPosition");
        }
    }
}
