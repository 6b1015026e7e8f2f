package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.http.request.AbstractRequest;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.ui.customdialog.LoadDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Flat list of floor headers each followed by that floor's rooms, for booking a seat on a chosen
 * date and time. Floors must be set before the list asks for a count.
 */
public class RoomListAdapter extends BaseAdapter {

	    protected Context context;
	    protected List<FloorInfo> floors;
	    protected LoadDialog loadDialog;
	    protected AbstractRequest request;
		SimpleDateFormat dateFormat;
		Date date;
		String startTime;
		String endTime;
		Integer seatType;


		public RoomListAdapter(Context context) {
	        super();
	        this.context = context;
			dateFormat =   new SimpleDateFormat("yyyy-MM-dd");
	    }
	    /**
	     * Synchronized with showLoadDialog so show and dismiss do not interleave on the shared
	     * dialog.
	     */
	    public synchronized void dismissLoading() {
	        if (loadDialog != null && loadDialog.isShowing()) {
	            loadDialog.dismiss();
	        }
	    }
	    public void setFloorList(List<FloorInfo> floors) {
			this.floors = floors;
	    }
	    public void setItems(List<FloorInfo> floors) {
			this.floors = floors;
	    }
	    public void setDate(Date date) {
			this.date = date;
	    }
	    public void setStartTime(String startTime) {
			this.startTime = startTime;
	    }
	    public void setEndTime(String endTime) {
			this.endTime = endTime;
	    }
	    public void setSeatType(Integer seatType) {
			this.seatType = seatType;
	    }
	    protected synchronized void showLoading() {
	        // One dialog is reused; the cancel listener is reset on each show.
	        if (loadDialog == null) loadDialog = new LoadDialog(context);
	        loadDialog.setCancelable(true);
	        loadDialog.setCanceledOnTouchOutside(false);
	        loadDialog.setCancelDialogListener(new RequestCancelListener(this));
	        if (!loadDialog.isShowing())
	            loadDialog.show();
	    }

	    @Override
	    public int getCount() {
			// Rows = all rooms + one header per floor. Example: floors with 2 and 3 rooms give 5 +
			// 2 = 7 rows.
			int index = 0;
			for(FloorInfo f: floors) {
				List<YyRoomInfo> rooms = f.getRoomList();
				if (null != rooms) {
					index += rooms.size();
				}
			}
			return index + floors.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return null;
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }
		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        LayoutInflater factory = LayoutInflater.from(context);
			// Position 0 is the first floor's header. With 2 and 3 rooms, rows are header0, rooms
			// 1-2, header1 at 3, rooms 4-6.
			if (floors.size() > 0) {
				int summary = 0;
				for (int i = 0; i < floors.size(); i++) {
					FloorInfo floor = floors.get(i);
					List<YyRoomInfo> rooms = floor.getRoomList();
					// room count of all floors before this one
					int summary2 = summary;
					if (null != rooms) {
						summary = summary + rooms.size();
					}
					// The header after floor i sits at summary + i + 1, which names the next
					// floor, hence the switch to i + 1 below.
					if (position == 0 || position == (summary + i + 1)) {
						View view = factory.inflate(R.layout.item_room_header, null);
						TextView tv = (TextView) view.findViewById(R.id.floor_name);
						if (position != 0) {
							if ((i + 1) < floors.size()) {
								floor = floors.get(i + 1);
							} else {
								// Past the last floor there is no next header; floor becomes null
								// here.
								floor = null;
							}
						}
						tv.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.list_title_2));
						tv.setText(floor.getFloorname());
						return view;
					}
					// Rooms of floor i occupy positions summary2 + i + 1 through summary + i.
					if (position < (summary + i + 1) && position > (summary2 + i)) {
						View view = factory.inflate(R.layout.item_my_room, null);
						LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_room);
						TextView roomTV = (TextView) view.findViewById(R.id.room_name);
						TextView leftTV = (TextView) view.findViewById(R.id.room_count);
						TextView randomSeat = (TextView) view.findViewById(R.id.text_random_seat);
						TextView selectSeat = (TextView) view.findViewById(R.id.tv_select_room);
						randomSeat.setBackgroundResource(R.drawable.ring_yellow_button);
						// Example: position 5 with floors of 2 and 3 rooms, i = 1, summary2 = 2,
						// gives offset 5 - 2 - 1 - 1 = 1, the second room.
						int offset = position - summary2 - i - 1;
						if (offset < rooms.size()) {
							YyRoomInfo room = rooms.get(offset);
							roomTV.setText(room.getRoomname());
							// Zero or negative remaining seats disable both seat buttons and grey
							// out the row.
							int left = room.getAllSeatCount() - room.getAlreadySeatCount();
							if(left > 0) {
								leftTV.setText(context.getString(R.string.shen_yu) + left + context.getString(R.string.ge));
								randomSeat.setEnabled(true);
								selectSeat.setEnabled(true);
								roomTV.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.list_title));
								leftTV.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.gray_color));
								selectSeat.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.main_yellow));
							}else {
								leftTV.setText(context.getString(R.string.shen_yu) + left + context.getString(R.string.ge));
								randomSeat.setEnabled(false);
								selectSeat.setEnabled(false);
								selectSeat.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.gray_color));
								roomTV.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.gray_color));
								leftTV.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.light_gray));
							}

							selectSeat.setOnClickListener(new SeatChooseClickListener(RoomListAdapter.this, room));
							randomSeat.setOnClickListener(new SeatBookClickListener(RoomListAdapter.this, room));
						}

						return view;
					}
				}
			}
			// Positions outside every floor's range get an empty placeholder view.
			return new View(context);
	    }
		@Override
		public boolean isEnabled(int position) {
			// Header rows are not clickable; this uses the same header positions as getView.
			if (position == 0) {
				return false;
			} else {
				int summary = 0;
				for (int i = 0; i < floors.size(); i++) {
					List<YyRoomInfo> rooms = floors.get(i).getRoomList();
					if (null != rooms) {
						summary = summary + rooms.size();
					}
					if (position == (summary + i + 1)) {
						return false;
					}
				}
			}
			return super.isEnabled(position);
		}
	}
