/*
 * Lists the floors of one building for seat booking. Each row shows the floor name, free seats out
 * of total, and two buttons. The screen sets the building, date, time range and day tag through
 * the setters. These package-visible fields are read at tap time by OpenSeatRoomListener, which
 * opens the seat picker, and by AppointmentClickListener, which books without choosing a seat. The
 * day tag picks the row colours.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SeatRoomAdapter extends BaseListAdapter<FloorInfo> {

	public SeatRoomAdapter(Context context) {
		super(context);
	}

	Date selectedDate;//选择的日期
	String startTime;//开始时间
	String endTime;//结束时间
	/**
	 * Formats the selected date as yyyy-MM-dd for the booking request.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Only 1 and 2 style the rows. It must be set before the first bind, because it is unboxed
	 * there.
	 */
	Integer dayTag;
	/**
	 * Its key id is sent when booking, and the object itself is passed to the seat picker.
	 */
	BuildingInfo buildingInfo;

	public void setBuildingInfo(BuildingInfo buildingInfo) {
		this.buildingInfo = buildingInfo;
	}

	public void setDayTag(Integer dayTag) {
		this.dayTag = dayTag;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setSelectedDate(Date selectedDate) {
		this.selectedDate = selectedDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FloorInfo item = getItem(position);
		SeatRoomViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_seat_room, null);
			viewHolder = new SeatRoomViewHolder();
			viewHolder.buildingNameText = (TextView) convertView.findViewById(R.id.buliding_name);
			viewHolder.buildingCountText = (TextView) convertView.findViewById(R.id.buliding_count);
			viewHolder.selectSeatButton = (TextView) convertView.findViewById(R.id.text_select_seat);
			viewHolder.randomSeatButton = (TextView) convertView.findViewById(R.id.text_random_seat);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SeatRoomViewHolder) convertView.getTag();
		}
		// Day tag 1 uses the yellow style and 2 the purple one. Any other value leaves the count
		// text unset and keeps whatever styling a recycled row already had.
		if (dayTag.intValue() == 1) {
			viewHolder.selectSeatButton.setBackgroundResource(R.drawable.ring_white_btn);
			viewHolder.randomSeatButton.setTextColor(ContextCompat.getColor(context, R.color.white));
			viewHolder.randomSeatButton.setBackgroundResource(R.drawable.ring_yellow_button);
			// Free seats are the total minus those taken: 120 total with 45 taken shows 75/120,
			// coloured by the day's theme.
			viewHolder.buildingCountText.setText(StringUtils.formatSeatCountColor(
					context, (item.getAllSeatCount() - item.getAlreadySeatCount()) + "/" + item.getAllSeatCount(),
					ContextCompat.getColor(context, R.color.main_yellow)));
		} else if (dayTag.intValue() == 2) {
			viewHolder.selectSeatButton.setBackgroundResource(R.drawable.bg_purple_btn);
			viewHolder.randomSeatButton.setTextColor(ContextCompat.getColor(context, R.color.white));
			viewHolder.randomSeatButton.setBackgroundResource(R.drawable.ring_purple_button);
			viewHolder.buildingCountText.setText(StringUtils.formatSeatCountColor(
					context, (item.getAllSeatCount() - item.getAlreadySeatCount()) + "/" + item.getAllSeatCount(),
					ContextCompat.getColor(context, R.color.purple)));
		}
		viewHolder.buildingNameText.setText(item.getFloorname());
		// Listeners are rebuilt on every bind so a recycled row acts on its current floor.
		viewHolder.selectSeatButton.setOnClickListener(new OpenSeatRoomListener(this,item));
		viewHolder.randomSeatButton.setOnClickListener(new AppointmentClickListener(this,item));
		return convertView;
	}

	class SeatRoomViewHolder {
		TextView buildingNameText;
		TextView buildingCountText;
		TextView selectSeatButton;
		TextView randomSeatButton;
	}
}
