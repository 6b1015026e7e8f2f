/*
 * List adapter for recorded voice clips that also listens for playback stopping. While limited is
 * false, the state setData restores, only the first two clips are shown; setLimited(true) shows
 * them all. Each row shows length, play and like counts, liked state, title and a name, and its
 * bubble and like area get new click listeners. Those listeners share this adapter's context and
 * selectedPosition, which getView checks together with the cover's "nowPlayPosition" tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.voiceutils.service.PlayService;
import voice.playback.PlayServiceManager;

import java.util.List;

public class VoiceListAdapter extends BaseAdapter implements PlayService.OnPlayStopListener {


    /**
     * Package-visible so the click listeners can cast it to ATGVoiceActivity.
     */
    Context context;
    private List<ATGAudioInfo> audios;
    /**
     * The row whose cover was last bound for playback, or -1 after playback stops; it starts at 0
     * because it is never initialised.
     */
    int selectedPosition;

    public VoiceListAdapter(Context context, List<ATGAudioInfo> audios) {
        this.context = context;
        this.audios = audios;
    }

    @Override
    public void onPlayStop() {
        // Called when playback stops; the next bind of a tagged row then resets the voice view and
        // clears the tag.
        selectedPosition = -1;
    }

    public void setData(List<ATGAudioInfo> audios) {
        this.audios = audios;
        this.limited = false;
        notifyDataSetChanged();
    }

    private boolean limited = false;

    public void setLimited(boolean limited) {
        this.limited = limited;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // E.g. five clips give 2 rows when limited is false and 5 when it is true, while one clip
        // gives 1 either way; audios must not be null here.
        return !limited && audios.size() >= 2 ? 2 : audios.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final VoiceViewHolder holder;
        if (view == null) {
            holder = new VoiceViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.record_atg_voice, viewGroup, false);

            holder.cover = (ImageView) view.findViewById(R.id.iv_voice);
            holder.likedIcon = (ImageView) view.findViewById(R.id.iv_liked);
            holder.length = (TextView) view.findViewById(R.id.tv_length);
            holder.playCount = (TextView) view.findViewById(R.id.tv_headset);
            holder.title = (TextView) view.findViewById(R.id.tv_title);
            holder.userName = (TextView) view.findViewById(R.id.tv_name);
            holder.supportCount = (TextView) view.findViewById(R.id.tv_liked);
            holder.bubble = (LinearLayout) view.findViewById(R.id.ll_bubble);
            holder.likedLayout = (LinearLayout) view.findViewById(R.id.ll_liked);

            view.setTag(holder);
        } else {
            holder = (VoiceViewHolder) view.getTag();
        }
        final ATGAudioInfo info = audios.get(position);
        // The audio time gets an "s" suffix, e.g. 12 becomes "12s".
        holder.length.setText(info.getAudioTime() + "s");
        holder.playCount.setText(info.getPlayCount() + "");
        holder.supportCount.setText(info.getSupportCount() + "");
        // Support status 1 shows the liked icon; any other value shows the unliked one.
        if (info.getSupportStatus() == 1)
            holder.likedIcon.setImageResource(R.drawable.liked_yes);
        else
            holder.likedIcon.setImageResource(R.drawable.liked_no);
        // The cover is reset to the static drawable on every bind, before the check below decides
        // whether the play service rebinds it.
        holder.cover.setImageResource(R.drawable.ease_chatto_voice_playing);
        holder.title.setText(info.getTitle());
        // Falls back to the card number when the user name is null or empty.
        holder.userName.setText(TextUtils.isEmpty(info.getUserName()) ? info.getCardNumber() : info.getUserName());
        // New listeners are built on every bind so they capture this row's current position,
        // holder and clip.
        holder.bubble.setOnClickListener(new AudioPlayClickListener(this, position, holder, info));
        // Re-sync the playing animation when a recycled row was the one marked as playing
        if (PlayServiceManager.getPlayService() != null) {
            // A recycled view keeps its tag, so the position check decides which row is playing.
            // E.g. if row 1 was playing and its view is reused for row 4, selectedPosition 1
            // differs from 4 and the view is reset; when row 1 binds a tagged view, the cover is
            // rebound.
            if ("nowPlayPosition".equals((String) holder.cover.getTag())) {
                if (selectedPosition != -1) {
                    if (selectedPosition == position) {
                        PlayServiceManager.getPlayService().rebindVoiceView(holder.cover);
                    } else {
                        PlayServiceManager.getPlayService().resetVoiceView();
                    }
                } else {
                    // After playback has stopped, the view is reset and the tag cleared so later
                    // binds skip this block.
                    PlayServiceManager.getPlayService().resetVoiceView();
                    holder.cover.setTag("");
                }
            }
        }
        holder.likedLayout.setOnClickListener(new AudioItemClickListener(this, info, position));
        return view;
    }

    /**
     * The fields are public so AudioPlayClickListener can reach the cover to tag it and bind it to
     * the play service.
     */
    public class VoiceViewHolder {
        public ImageView cover;
        public ImageView likedIcon;
        public TextView length;
        public TextView playCount;
        public TextView supportCount;
        public TextView title;
        public TextView userName;
        public LinearLayout bubble;
        public LinearLayout likedLayout;
    }
}
