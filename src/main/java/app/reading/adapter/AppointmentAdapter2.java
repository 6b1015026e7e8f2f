/*
 * Shows lecture appointment records, one row per LectureAppointment with a status label and ribbon
 * icon, the order code, the lecture title and a time-and-address line. getView reuses rows through
 * AppointmentViewHolder and rebinds every field each time, so recycled rows carry no stale values.
 * The status comes from the appointment status code. For codes other than 1, 3 and 5 it comes from
 * comparing the lecture end time with the current time.
 */
package app.reading.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.LectureAppointment;
import com.meldabex.reading.bean.LectureInfo;
import com.meldabex.reading.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppointmentAdapter2 extends BaseListAdapter<LectureAppointment>
{
    /**
     * Built once per adapter from a string resource pattern and used for the lecture start time.
     * The end time uses timeFormat, which prints only hour and minute.
     */
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;

    public AppointmentAdapter2(Context context)
    {
        super(context);
        dateFormat = new SimpleDateFormat(context.getString(R.string.yue_ri_fen_miao));
        timeFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LectureAppointment item = getItem(position);
        AppointmentViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cathedra_record, null);
            holder = new AppointmentViewHolder();
            holder.statusText = (TextView) convertView.findViewById(R.id.text_state);
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.orderCodeText = (TextView) convertView.findViewById(R.id.order_code);
            holder.timeAddressText = (TextView) convertView.findViewById(R.id.time_and_address);

            convertView.setTag(holder);
        } else
        {
            holder = (AppointmentViewHolder) convertView.getTag();
        }

        LectureInfo yyLectureInfo = item.getYyLectureInfo();
        int status = item.getAppointmentstatus();
        switch (status)
        {
            case 1:
                holder.statusText.setText(R.string.yi_yu_yue);
                Drawable bookedDrawable = ContextCompat.getDrawable(context, R.drawable.ribbon1);
                // setCompoundDrawables draws a drawable at its own bounds, so each icon is sized
                // to 20 dp square before it is attached; without bounds it would not appear.
                bookedDrawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                holder.statusText.setCompoundDrawables(bookedDrawable, null, null, null);
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                break;
            case 3:
                // 已取消
                holder.statusText.setText(R.string.yi_qu_xiao);
                Drawable cancelledDrawable = ContextCompat.getDrawable(context, R.drawable.ribbon6);
                cancelledDrawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                holder.statusText.setCompoundDrawables(cancelledDrawable, null, null, null);
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.ribbon6));
                break;
            case 5:
                holder.statusText.setText(R.string.yi_wan_cheng);
                Drawable finishedDrawable = ContextCompat.getDrawable(context, R.drawable.ribbon3);
                finishedDrawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                holder.statusText.setCompoundDrawables(finishedDrawable, null, null, null);
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
                break;
            default:
                // Any other code is judged by time. An end time later than now keeps the booked
                // label, while an end time already passed, or missing lecture info, shows the
                // finished label; an end time 1,000 ms after now reads as booked.
                if (yyLectureInfo != null && yyLectureInfo.getLectureendtime() > (new Date().getTime()))  // 未到听课时间
                {
                    holder.statusText.setText(R.string.yi_yu_yue);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ribbon1);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                    holder.statusText.setCompoundDrawables(drawable, null, null, null);
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
                } else // 已到听课时间
                {
                    holder.statusText.setText(R.string.yi_wan_cheng);
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ribbon3);
                    drawable.setBounds(0, 0, DensityUtil.dp2Pixels(context, 20), DensityUtil.dp2Pixels(context, 20));
                    holder.statusText.setCompoundDrawables(drawable, null, null, null);
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.out_time_red));
                }
                break;
        }

        // Concatenating with an empty string turns the number into text, since a bare int passed
        // to setText would be taken as a string resource id.
        holder.orderCodeText.setText(item.getKeyid() + "");
        // With no lecture info, the title and time text are cleared so a recycled row shows nothing
        // stale.
        if (yyLectureInfo != null)
        {
            holder.titleText.setText(yyLectureInfo.getLecturetitle());
            // The start is printed with the resource pattern and the end as 24-hour HH:mm, joined
            // by a dash, then two spaces and the address. An end at 14:05 gives the start text
            // followed by -14:05, two spaces and the address.
            String timeAndAddress = dateFormat.format(new Date(yyLectureInfo.getLecturetime())) + "-" + timeFormat.format(new Date(yyLectureInfo.getLectureendtime())) + "  " + yyLectureInfo.getLectureaddress();
            holder.timeAddressText.setText(timeAndAddress);
        } else
        {
            holder.titleText.setText("");
            holder.timeAddressText.setText("");
        }

        return convertView;
    }

    /**
     * Caches the four text views of a row so later binds skip findViewById.
     */
    class AppointmentViewHolder
    {
        TextView statusText;
        TextView titleText;
        TextView orderCodeText;
        TextView timeAddressText;
    }
}
