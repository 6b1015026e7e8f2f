/*
 * Binds each SeatAppointment to a recycled row of state, address, seat and time texts. A missing
 * field shows as empty text rather than the word null. The day is a millisecond timestamp
 * formatted with the adapter's own date pattern, and the end-time block of the shared layout is
 * always hidden.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SeatAppointment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预约记录: one row per reading-room seat appointment with its state, place, seat and time.
 */
public class AppointmentAdapter extends BaseListAdapter<SeatAppointment> {

    /**
     * SimpleDateFormat is not thread-safe. One instance per adapter works because getView runs on
     * the UI thread.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    public AppointmentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SeatAppointment appointment = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_record, null);
            holder = new ViewHolder();
            holder.state = (TextView) convertView.findViewById(R.id.text_state);
            holder.address = (TextView) convertView.findViewById(R.id.room_address);
            holder.seat = (TextView) convertView.findViewById(R.id.seat_name);
            holder.time = (TextView) convertView.findViewById(R.id.room_time);
            holder.endTimeLayout = (LinearLayout) convertView.findViewById(R.id.ll_end_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The status is read twice. The first read only guards against null.
        holder.state.setText(appointment.getYyAppointmentStatus() == null ? ""
                : appointment.getYyAppointmentStatus().getTitle());
        holder.address.setText(appointment.getAddress() == null ? "" : appointment.getAddress());
        holder.seat.setText(appointment.getSeatpoint() == null ? "" : appointment.getSeatpoint());
        // day of the appointment followed by its time window, e.g. "2020-03-05 08:00-12:00"
        String day = appointment.getAppointmentday() == null ? ""
                : dayFormat.format(new Date(appointment.getAppointmentday()));
        String time = appointment.getTime() == null ? "" : appointment.getTime();
        // trim drops the joining space when either part is empty. For example, no day and
        // "08:00-12:00" gives "08:00-12:00" with no leading space.
        holder.time.setText((day + " " + time).trim());
        // This is set on every bind, so a recycled row never shows the end-time block either.
        holder.endTimeLayout.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        TextView state, address, seat, time;
        LinearLayout endTimeLayout;
    }
}
