/*
 * Flattens a list of floors into one list of rows, where each floor gives a header row followed by
 * one row per room. getCount, getItem and getItemViewType all walk the floors in the same order to
 * map a position to its row. A room row shows the seats left, and its two buttons get
 * SeatChooseClickListener and SeatBookClickListener, each built with this adapter and the room.
 * The setters only store values and never call notifyDataSetChanged, so the caller must redraw
 * after changing them.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.litesuits.http.request.JsonAbsRequest;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.ui.customdialog.LoadDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Reading rooms of one branch for the chosen day: a header row per floor followed by its rooms,
 * each with the seats left and the "random seat" / "choose seat" buttons. The day, the time
 * window and the seat type (today/tomorrow) are handed to both buttons.
 */
public class RoomListAdapter extends BaseAdapter {

    /**
     * Package-private, like request, date, startTime, endTime and seatType, so classes in this
     * package that receive this adapter, such as the seat listeners, can read them.
     */
    Context context;
    private List<FloorInfo> floors;
    private LoadDialog loadDialog;
    /**
     * The running request that cancelling the loading dialog is meant to stop. This class only
     * holds the reference.
     */
    JsonAbsRequest request;
    SimpleDateFormat dateFormat;
    Date date;
    String startTime;
    String endTime;
    /**
     * Boxed, so it stays null until setSeatType is called.
     */
    Integer seatType;

    public RoomListAdapter(Context context) {
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Keeps the given list itself without copying or redrawing. setItems below does exactly the
     * same.
     */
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

    /**
     * One dialog is reused; cancelling it cancels the running request.
     */
    synchronized void showLoading() {
        // The dialog is built on first use and then reused. A fresh RequestCancelListener bound to
        // this adapter replaces the old one on every call.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
        }
        loadDialog.setCancelable(true);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelDialogListener(new RequestCancelListener(this));
        // Calling showLoading while the dialog is up neither shows it twice nor stacks a second
        // one.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    synchronized void dismissLoading() {
        // Does nothing if no dialog was ever built or it is already hidden.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public int getCount() {
        // With no floors set the list is empty, which also keeps getItem from walking a null list.
        if (floors == null) {
            return 0;
        }
        // one header per floor plus its rooms
        int count = floors.size();
        // Example: floor A with 2 rooms and floor B with 3 give 2 headers + 2 + 3 = 7 rows. A
        // floor whose room list is null still counts its header.
        for (FloorInfo floor : floors) {
            if (floor.getRoomList() != null) {
                count += floor.getRoomList().size();
            }
        }
        return count;
    }

    /**
     * The FloorInfo of a header row, the YyRoomInfo of a room row.
     */
    @Override
    public Object getItem(int position) {
        // Each floor takes one position for its header, then one per room. With A (2 rooms) and B
        // (3), position 3 is B's header. Position 5 becomes 4, fails 4 < 2 and drops to 2; at B it
        // becomes 1, and 1 < 3 returns B's second room.
        for (FloorInfo floor : floors) {
            if (position == 0) {
                return floor;
            }
            position--;
            int rooms = floor.getRoomList() == null ? 0 : floor.getRoomList().size();
            if (position < rooms) {
                return floor.getRoomList().get(position);
            }
            position -= rooms;
        }
        // A position past the last row yields null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, header and room, so the list only hands back a convertView that was
        // inflated for the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a floor header and type 1 a room. getView relies on this to reuse convertView
        // without checking which layout it holds.
        return getItem(position) instanceof FloorInfo ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // header rows are not clickable
        return !(getItem(position) instanceof FloorInfo);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (item instanceof FloorInfo) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_room_header, null);
            }
            TextView floorName = (TextView) convertView.findViewById(R.id.floor_name);
            floorName.setTextColor(ContextCompat.getColor(context, R.color.list_title_2));
            floorName.setText(((FloorInfo) item).getFloorname());
            return convertView;
        }
        YyRoomInfo room = (YyRoomInfo) item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_room, null);
        }
        TextView roomName = (TextView) convertView.findViewById(R.id.room_name);
        TextView seatsLeft = (TextView) convertView.findViewById(R.id.room_count);
        TextView randomSeat = (TextView) convertView.findViewById(R.id.text_random_seat);
        TextView chooseSeat = (TextView) convertView.findViewById(R.id.tv_select_room);
        // Every style and enabled state is set again on each bind, because a recycled row may
        // still carry the look of a full room.
        randomSeat.setBackgroundResource(R.drawable.ring_yellow_button);
        roomName.setText(room.getRoomname());
        // Seats left is total minus taken. For example, 40 and 38 give 2, while 40 and 40 give 0,
        // which greys the row and turns both buttons off. A negative result is treated the same as
        // 0.
        int left = room.getAllSeatCount() - room.getAlreadySeatCount();
        seatsLeft.setText(context.getString(R.string.shen_yu) + left + context.getString(R.string.ge));
        // A full room greys out and turns both buttons off.
        boolean free = left > 0;
        randomSeat.setEnabled(free);
        chooseSeat.setEnabled(free);
        roomName.setTextColor(ContextCompat.getColor(context, free ? R.color.list_title : R.color.gray_color));
        seatsLeft.setTextColor(ContextCompat.getColor(context, free ? R.color.gray_color : R.color.light_gray));
        chooseSeat.setTextColor(ContextCompat.getColor(context, free ? R.color.main_yellow : R.color.gray_color));
        // New listeners are attached on every bind, so a recycled row's buttons act on the room
        // now shown rather than the one it showed before.
        chooseSeat.setOnClickListener(new SeatChooseClickListener(this, room));
        randomSeat.setOnClickListener(new SeatBookClickListener(this, room));
        return convertView;
    }
}
