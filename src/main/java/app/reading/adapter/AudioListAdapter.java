/*
 * Binds each ATGRoomInfo row to a record layout and keeps one row at a time tied to the shared
 * play service. For each row it shows the first audio entry's approval state, title, length and
 * creation time, plus a description in two text sizes. getView reuses views through
 * AudioViewHolder and gives each bubble an AudioPlayClickListener2. That listener starts playback,
 * stores the row index in playingPosition and tags the voice icon. Later getView calls read that
 * tag and playingPosition to move the playing animation onto the same row or to stop playback.
 * resetPlayingPosition clears the index, so the next bind of a tagged view stops playback.
 */
package app.reading.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ATGAudioInfo;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.voiceutils.service.PlayService;

import java.text.SimpleDateFormat;
import java.util.Date;

import voice.playback.PlayServiceManager;

public class AudioListAdapter extends BaseListAdapter<ATGRoomInfo> implements PlayService.PlaybackListener {
    /**
     * The pattern puts two spaces between the date and the time; getView is the only user of this
     * shared instance.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    /**
     * Index of the row whose bubble was last tapped, or -1 when none is playing.
     * AudioPlayClickListener2 and resetPlayingPosition write it, and getView reads it to decide
     * between rebinding and stopping.
     */
    int playingPosition = -1;

    public AudioListAdapter(Context context) {
        super(context);
    }

    /**
     * Rows that are not approved call this, so counts left on a recycled view from an approved row
     * do not stay visible.
     */
    private void hideStats(AudioViewHolder holder) {
        holder.headsetCount.setVisibility(View.GONE);
        holder.likedCount.setVisibility(View.GONE);
        holder.headsetIcon.setVisibility(View.GONE);
        holder.likedIcon.setVisibility(View.GONE);
    }

    /**
     * Appending "" turns the counts into strings, because setText with a bare int would treat the
     * number as a string resource id.
     */
    private void showStats(AudioViewHolder holder, ATGAudioInfo audio) {
        holder.headsetCount.setText(audio.getPlayCount() + "");
        holder.likedCount.setText(audio.getSupportCount() + "");
        holder.headsetCount.setVisibility(View.VISIBLE);
        holder.likedCount.setVisibility(View.VISIBLE);
        holder.headsetIcon.setVisibility(View.VISIBLE);
        holder.likedIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPlayingPosition() {
        // With -1 stored, the next getView of a view tagged as playing takes the branch that stops
        // playback and clears the tag.
        playingPosition = -1;
    }

    @TargetApi(21)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AudioViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_atg_record, null);
            holder = new AudioViewHolder();
            holder.stateText = (TextView) convertView.findViewById(R.id.text_state);
            holder.seatTime = (TextView) convertView.findViewById(R.id.seat_time);
            holder.sceneText = (TextView) convertView.findViewById(R.id.agt_scene);
            holder.titleText = (TextView) convertView.findViewById(R.id.agt_title);
            holder.contentText = (ShowMoreTextView) convertView.findViewById(R.id.text_content);
            holder.headsetCount = (TextView) convertView.findViewById(R.id.tv_headset);
            holder.headsetIcon = (ImageView) convertView.findViewById(R.id.iv_headset);
            holder.likedCount = (TextView) convertView.findViewById(R.id.tv_liked);
            holder.likedIcon = (ImageView) convertView.findViewById(R.id.iv_liked);
            holder.voiceIcon = (ImageView) convertView.findViewById(R.id.iv_voice);
            holder.bubbleLayout = (LinearLayout) convertView.findViewById(R.id.ll_bubble);
            holder.lengthText = (TextView) convertView.findViewById(R.id.tv_length);

            // The row tag holds the holder, while the voice icon's own tag is kept separately as
            // the playing marker checked below.
            convertView.setTag(holder);
        } else {
            holder = (AudioViewHolder) convertView.getTag();
        }

        ATGRoomInfo atgRoomInfo = getItem(position);
        // Only the first audio entry is displayed; a null list falls back to a blank ATGAudioInfo
        // so the remaining bindings still run.
        ATGAudioInfo atgAudioInfo = atgRoomInfo.getAtgAudioList() == null ? new ATGAudioInfo() : atgRoomInfo.getAtgAudioList().get(0);
        // "1" shows R.string.yi_tong_guo with the stats, "0" shows R.string.wei_tong_tuo and an
        // empty or null status shows R.string.shen_he_zhong, both with stats hidden. Any other
        // value matches no branch and leaves the state text and stats as last bound on this view.
        if ("1".equals(atgAudioInfo.getApproveStatus())) {
            holder.stateText.setText(R.string.yi_tong_guo);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ribbon1);
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 25dp
            // square first; without this the ribbon would have empty bounds.
            drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 25), DensityUtil.dp2Pixels(context, 25));
            holder.stateText.setCompoundDrawables(drawable, null, null, null);
            holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
            holder.stateText.setCompoundDrawablePadding(DensityUtil.dp2Pixels(context, 10));
            showStats(holder, atgAudioInfo);
        } else if ("0".equals(atgAudioInfo.getApproveStatus())) {
            holder.stateText.setText(R.string.wei_tong_tuo);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ribbon3);
            drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 25), DensityUtil.dp2Pixels(context, 25));
            holder.stateText.setCompoundDrawables(drawable, null, null, null);
            holder.stateText.setCompoundDrawablePadding(DensityUtil.dp2Pixels(context, 10));
            holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
            hideStats(holder);
        } else if (TextUtils.isEmpty(atgAudioInfo.getApproveStatus())) {
            holder.stateText.setText(R.string.shen_he_zhong);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ribbon2);
            drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 25), DensityUtil.dp2Pixels(context, 25));
            holder.stateText.setCompoundDrawables(drawable, null, null, null);
            holder.stateText.setTextColor(ContextCompat.getColor(context, R.color.ok_state_color));
            holder.stateText.setCompoundDrawablePadding(DensityUtil.dp2Pixels(context, 10));
            hideStats(holder);
        }

        holder.sceneText.setText(atgRoomInfo.getSceneName());
        holder.titleText.setText(atgAudioInfo.getTitle());
        // The audio time gets an "s" suffix, so 12 is shown as "12s".
        holder.lengthText.setText(atgAudioInfo.getAudioTime() + "s");
        // createTime is passed to Date as milliseconds since the epoch.
        holder.seatTime.setText(dateFormat.format(new Date(atgAudioInfo.getCreateTime())));
        String content = context.getString(R.string.miao_shu) + atgRoomInfo.getDescriptionContent();
        SpannableString sp = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.text_title));
        AbsoluteSizeSpan ss1 = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.text_14));
        AbsoluteSizeSpan ss2 = new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.text_13));
        // The first three characters, the R.string.miao_shu label, use the text_14 size and the
        // rest uses text_13, while the title color covers the whole string. For example, with a
        // 3-character label and the content "abc", indices 0–2 get size 14 and 3–5 get size 13.
        sp.setSpan(ss1, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(span, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(ss2, 3, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.contentText.setText(sp);

        // A recycled row that showed the playing animation is rebound or stopped
        if (PlayServiceManager.getPlayService() != null && "nowPlayPosition".equals((String) holder.voiceIcon.getTag())) {
            // A set index equal to this row rebinds the animation to this icon. A set index for
            // another row means this view no longer shows the playing item, so playback stops. No
            // index stops playback and clears the tag, so the view is not treated as playing
            // again.
            if (playingPosition != -1) {

                if (playingPosition == position) {
                    PlayServiceManager.getPlayService().bindVoiceView(holder.voiceIcon);
                } else {
                    PlayServiceManager.getPlayService().stop();
                }
            } else {
                PlayServiceManager.getPlayService().stop();
                holder.voiceIcon.setTag("");
            }
        }
        // A new listener is attached on every bind, so a recycled view plays the item it currently
        // shows and not the item it was created for.
        holder.bubbleLayout.setOnClickListener(new AudioPlayClickListener2(this, holder, position));

        return convertView;
    }

    class AudioViewHolder {
        TextView stateText;
        TextView seatTime;
        TextView sceneText;
        ShowMoreTextView contentText;
        TextView headsetCount;
        TextView likedCount;
        TextView titleText;
        ImageView headsetIcon;
        ImageView likedIcon;
        ImageView voiceIcon;
        LinearLayout bubbleLayout;
        TextView lengthText;

    }
}
