/*
 * Lists the rooms on one floor of a building for a chosen date and time range, all passed in
 * through the intent. initData reads those extras, hands them to the SeatRoomAdapter2 and wires
 * the list's item-click and pull-to-refresh listeners. loadData then asks the API for rooms on
 * that date, building and floor, with SeatRoomCallback handling the reply.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.SeatRoomAdapter2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.bean.YyRoomInfo;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeatRoomActivity extends BaseListActivity<YyRoomInfo> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    List<YyRoomInfo> rooms;
    SeatRoomAdapter2 roomAdapter;
    private FloorInfo floor;
    private BuildingInfo building;
    private Date selectedDate;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private SimpleDateFormat dateFormat;
    /**
     * Falls back to 0 when the extra is absent and goes to the adapter as its select type.
     */
    private Integer dayTag;

    private void initData() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        floor = (FloorInfo) getIntent().getSerializableExtra("FloorInfo");
        building = (BuildingInfo) getIntent().getSerializableExtra("BuildingInfo");
        selectedDate = (Date) getIntent().getSerializableExtra("SelectDate");
        appointmentStartTime = getIntent().getStringExtra("appointmentStartTime");
        appointmentEndTime = getIntent().getStringExtra("appointmentEndTime");
        dayTag = getIntent().getIntExtra("dayTag", 0);
        // The title is set only when a floor was passed; otherwise the layout's title stays.
        if (floor != null) {
            titleWidget.setTitle(floor.getFloorname());
        }
        rooms = new ArrayList<>();
        listView = (PullToRefreshListView) findViewById(R.id.list_room);
        roomAdapter = new SeatRoomAdapter2(this);
        // The adapter receives the whole selection here; this activity never reassigns these
        // values afterwards.
        roomAdapter.setItems(rooms);

        roomAdapter.setBuilding(building);
        roomAdapter.setFloor(floor);
        roomAdapter.setSelectType(dayTag);
        roomAdapter.setDate(selectedDate);
        roomAdapter.setStartTime(appointmentStartTime);
        roomAdapter.setEndTime(appointmentEndTime);
        listView.setAdapter(roomAdapter);
        listView.setOnItemClickListener(new SeatRoomItemClickListener(this));
        listView.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seat_room;
    }


    @Override
    protected void loadData() {

        // The date is sent as yyyy-MM-dd text and both key ids become strings by concatenation;
        // building and floor must be present, since their keyid is read directly.
        request = new ApiClient(this.getActivity()).getRooms(dateFormat.format(selectedDate), building.getKeyid() + "", floor.getKeyid() + "", new SeatRoomCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 66 (the seat map) returning OK means a booking was made further down. This screen
        // passes OK up and closes, so the whole chain unwinds.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData has to come first, because loadData reads dateFormat, selectedDate, building
        // and floor, which it sets.
        initData();
        showLoadDialog();
        loadData();
    }
}
