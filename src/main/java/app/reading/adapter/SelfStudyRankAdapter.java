/*
 * Shows the study-room monthly ranking, one MonthList entry per row with avatar, name, rank and
 * total time. The rank is the row position plus one, so the order in which items are supplied is
 * the ranking. The monthly time, in milliseconds, is split into days, hours and minutes and
 * written with unit strings, and leftover seconds are dropped.
 */
package app.reading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SelfStudyRanInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.text.SimpleDateFormat;

/**
 * 自习室 用户排名list 适配器
 */
public class SelfStudyRankAdapter extends BaseListAdapter<SelfStudyRanInfo.MonthList> {
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    public SelfStudyRankAdapter(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat(context.getString(R.string.yue_ri_fen_miao));
        timeFormat = new SimpleDateFormat("HH:mm");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelfStudyRanInfo.MonthList ranInfo = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_study_rank, null);
            holder = new ViewHolder();
            holder.studentIcon = convertView.findViewById(R.id.iv_student_icon);
            holder.studentName = convertView.findViewById(R.id.tv_student_name);
            holder.ranking = convertView.findViewById(R.id.tv_ranking);
            holder.timeLong = convertView.findViewById(R.id.tv_time_long);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = ranInfo.getUserName();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the card number.
        if (TextUtils.isEmpty(name)) {
            name = ranInfo.getCardNumber();
        }
        // The cover path is appended to uploadUrl, and default_icon is passed for both fallback
        // drawable arguments.
        ImageLoaderUtils.display(context, holder.studentIcon, ApiUrls.uploadUrl + ranInfo.getCover(), R.drawable.default_icon, R.drawable.default_icon);
        holder.studentName.setText(name);
        holder.ranking.setText(context.getString(R.string.di) + (position + 1) + context.getString(R.string.ming));
        // Worked example: 93,784,000 ms is 93,784 s. That gives 1 day with 7,384 s left, which is
        // 2 hours and 3 minutes; the 4 leftover seconds are discarded.
        long second = ranInfo.getUseSumTimeByMonth() / 1000;
        long day = second / (24 * 3600);
        long hour = (second % (24 * 3600)) / 3600;
        long minute = (second % (24 * 3600)) % 3600 / 60;

        String time = "";
        // A zero part is written with the ling_fen or ling_shi resource instead of a number, and
        // days appear only when nonzero. Anything under a minute, such as 59,999 ms, shows
        // ling_fen alone.
        if (day == 0) {
            if (hour == 0) {
                if (minute == 0) {
                    time = context.getString(R.string.ling_fen);
                } else {
                    time = minute + context.getString(R.string.fen);
                }
            } else {
                time = hour + context.getString(R.string.shi) + (minute == 0 ? context.getString(R.string.ling_fen) : minute + context.getString(R.string.fen));
            }
        } else {
            time = day + context.getString(R.string.tian) + (hour == 0 ? context.getString(R.string.ling_shi) : hour + context.getString(R.string.shi)) + (minute == 0 ? context.getString(R.string.ling_fen) : minute + context.getString(R.string.fen));
        }
        holder.timeLong.setText(time);

        return convertView;
    }

    class ViewHolder {
        ImageView studentIcon;
        TextView studentName;
        TextView ranking;
        TextView timeLong;
    }
}
