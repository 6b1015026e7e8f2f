/*
 * Click handler for a voice row's like area: it passes the clicked clip's id and row position to
 * the hosting ATGVoiceActivity's requestSupport, so the adapter's context must be that activity.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.ui.activity.ATGVoiceActivity;

class AudioItemClickListener implements View.OnClickListener {


    final VoiceListAdapter adapter;
    final ATGAudioInfo info;
    final int position;

    AudioItemClickListener(VoiceListAdapter adapter, ATGAudioInfo info, int position) {

        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    public void onClick(View view) {
        ((ATGVoiceActivity) adapter.context).requestSupport(info.getId(), position);
    }

}
