/*
 * Handles taps on a voice row's delete button. It parses the row position from the button's tag,
 * which getView sets.
 */
package voice.message.adapter;

import android.view.View;

class VoiceDeleteClickListener implements View.OnClickListener {
    final VoiceMessageAdapter owner;

    VoiceDeleteClickListener(VoiceMessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        // With no listener registered, the tap is ignored.
        if(owner.listener != null){
            owner.listener.onDelete(position);
        }
    }
}
