package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SeatAppointment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Seat appointment records: status title, date with time slot, and library address with the seat.
 * Uses the row layout of RoomRecordAdapter.
 */
public class AppointmentAdapter extends BaseListAdapter<SeatAppointment> {
	private SimpleDateFormat dateFormat;

	public AppointmentAdapter(Context context) {
		super(context);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SeatAppointment record = getItem(position);
		AppointmentViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_room_record, null);
			holder = new AppointmentViewHolder();
			holder.stateText = (TextView) convertView.findViewById(R.id.text_state);
			holder.timeText = (TextView) convertView.findViewById(R.id.room_time);
			holder.addressText = (TextView) convertView.findViewById(R.id.room_address);
			convertView.setTag(holder);
		} else {
			holder = (AppointmentViewHolder) convertView.getTag();
		}

		holder.stateText.setText(record.getYyAppointmentStatus() != null ? record.getYyAppointmentStatus().getTitle() : "");
		if (record.getAppointmentday() != null) {
			holder.timeText.setText(dateFormat.format(new Date(record.getAppointmentday())) + " " + (record.getTime() == null ? "" : record.getTime()));
		} else {
			holder.timeText.setText(R.string.shi_jian_yi_chang_1);
		}
		holder.addressText.setText((record.getAddress() == null ? "" : record.getAddress()) + " " + (record.getSeatpoint() == null ? "" : record.getSeatpoint()));
		return convertView;
	}

	class AppointmentViewHolder {
		TextView stateText;
		TextView timeText;
		TextView addressText;
	}
}
