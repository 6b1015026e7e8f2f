/*
 * Lists rooms for seat booking. Each row shows the room name, its free-over-total seat count and
 * two buttons. The screen fills in building, floor, date, start time, end time and select type
 * through the setters. The row listeners read these fields when a button is tapped, so they must
 * be set before the user can tap. Select type 1 styles a row in yellow and type 2 in purple.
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
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SeatRoomAdapter2 extends BaseListAdapter<YyRoomInfo> {
    Date date;
    String startTime;
    String endTime;
    BuildingInfo building;
    FloorInfo floor;
    /**
     * Picks the row styling, 1 for yellow and 2 for purple. It must be set before the first bind,
     * because getView unboxes it.
     */
    Integer selectType;
    /**
     * Turns the booking date into year-month-day text for the request sent by SeatAppointListener.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public SeatRoomAdapter2(Context context) {
        super(context);
    }

    public void setBuilding(BuildingInfo buildingInfo) {
        this.building = buildingInfo;
    }

    public void setFloor(FloorInfo floorInfo) {
        this.floor = floorInfo;
    }

    public void setSelectType(Integer num) {
        this.selectType = num;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RoomViewHolder roomViewHolder;
        final YyRoomInfo item = getItem(i);
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_seat_room, (ViewGroup) null);
            roomViewHolder = new RoomViewHolder();
            roomViewHolder.roomName = (TextView) view.findViewById(R.id.buliding_name);
            roomViewHolder.roomCount = (TextView) view.findViewById(R.id.buliding_count);
            roomViewHolder.selectButton = (TextView) view.findViewById(R.id.text_select_seat);
            roomViewHolder.randomButton = (TextView) view.findViewById(R.id.text_random_seat);
            view.setTag(roomViewHolder);
        } else
            roomViewHolder = (RoomViewHolder) view.getTag();
        // Free seats are the total minus those already taken, so 40 seats with 12 taken show
        // "28/40". Any type other than 1 or 2 leaves the count and the button styling as the
        // reused view had them.
        if (this.selectType.intValue() == 1) {
            roomViewHolder.selectButton.setBackgroundResource(R.drawable.ring_white_btn);
            roomViewHolder.randomButton.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            roomViewHolder.randomButton.setBackgroundResource(R.drawable.ring_yellow_button);
            roomViewHolder.roomCount.setText(StringUtils.formatSeatCountColor(this.context, (item.getAllSeatCount() - item.getAlreadySeatCount()) + "/" + item.getAllSeatCount(), ContextCompat.getColor(this.context, R.color.main_yellow)));
        } else if (this.selectType.intValue() == 2) {
            roomViewHolder.selectButton.setBackgroundResource(R.drawable.bg_purple_btn);
            roomViewHolder.randomButton.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            roomViewHolder.randomButton.setBackgroundResource(R.drawable.ring_purple_button);
            roomViewHolder.roomCount.setText(StringUtils.formatSeatCountColor(this.context, (item.getAllSeatCount() - item.getAlreadySeatCount()) + "/" + item.getAllSeatCount(), ContextCompat.getColor(this.context, R.color.purple)));
        }
        roomViewHolder.roomName.setText(item.getRoomname());
        // New listeners are attached on each bind, so a reused row acts on the room it now shows.
        roomViewHolder.selectButton.setOnClickListener(new ChooseSeatClickListener(this, item));
        roomViewHolder.randomButton.setOnClickListener(new SeatAppointListener(this, item));
        return view;
    }

    class RoomViewHolder {
        TextView roomName;
        TextView roomCount;
        TextView selectButton;
        TextView randomButton;

        RoomViewHolder() {
        }
    }
}
