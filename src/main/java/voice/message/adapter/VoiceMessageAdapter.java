/*
 * Shows recorded voice messages as rows, each with a voice icon, its length in seconds and a
 * delete button. getView inflates a row or reuses one, keeping its views in a VoiceViewHolder tag.
 * It then attaches new click listeners for that row. Tapping the bubble plays the message through
 * the shared play service. Tapping delete passes the row position, stored in the button's tag, to
 * the OnDeleteListener set by setDeleteListener.
 */
package voice.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.voiceutils.bean.MessageBean;

import java.util.List;

public class VoiceMessageAdapter extends BaseAdapter {
    private Context context;
    private List<MessageBean> messages;
    /**
     * Package-private so VoiceDeleteClickListener can read it when clicked. It stays null until
     * setDeleteListener is called.
     */
    OnDeleteListener listener;

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    public VoiceMessageAdapter(Context context, List<MessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the backing list by reference. getCount and getView read the new list on their next
     * call.
     */
    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoiceViewHolder holder = null;
        if (convertView == null) {
            holder = new VoiceViewHolder();
            // Passing the parent with false applies the parent's layout params without attaching
            // the row, since the list attaches it.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.record_row_sent_voice, parent, false);


            holder.voiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice);
            holder.lengthView = (TextView) convertView.findViewById(R.id.tv_length);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.bubble = (LinearLayout) convertView.findViewById(R.id.ll_bubble);
            convertView.setTag(holder);
        } else {
            holder = (VoiceViewHolder) convertView.getTag();
        }
        MessageBean message = messages.get(position);
        // A message whose second is 5 shows "5s".
        holder.lengthView.setText(message.second+"s");
        // Reset on each bind because a recycled button may hold an older position.
        holder.deleteButton.setTag(position);
        // Reset on each bind so a recycled row does not keep another message's icon state.
        holder.voiceIcon.setImageResource(R.drawable.ease_chatto_voice_playing);

        // A new listener on each bind captures this row's holder and message, replacing the one
        // from the row's earlier use.
        holder.bubble.setOnClickListener(new VoicePlayClickListener(this, holder, message));

        holder.deleteButton.setOnClickListener(new VoiceDeleteClickListener(this));
        return convertView;
    }

    class VoiceViewHolder{
        ImageView voiceIcon;
        ImageView deleteButton;
        TextView  lengthView;
        LinearLayout bubble;
    }
}
