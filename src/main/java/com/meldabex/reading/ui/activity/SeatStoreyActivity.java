/*
 * Lists the floors of one building for a chosen date, time range and day tag, all taken from the
 * launching intent. initData reads the extras, titles the screen with the building name,
 * configures the SeatRoomAdapter and wires item clicks and pull-to-refresh. loadData asks the API
 * for the building's floors on that date, and SeatStoreyCallback handles the reply. A screen
 * opened from here with request code 77 that finishes OK makes this one finish OK too, passing the
 * result up another level.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.SeatRoomAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeatStoreyActivity extends BaseListActivity<FloorInfo> {

     @BindView(R.id.layout_title)
     TitleWidget titleWidget;

    List<FloorInfo> storeys;
    protected SeatRoomAdapter storeyAdapter;
    private BuildingInfo building;
    private Integer dayTag;
    private Date selectedDate;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private SimpleDateFormat dateFormat;

    private void initData() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        building = (BuildingInfo) this.getIntent().getSerializableExtra("BuildingInfo");
        // Falls back to 0 when the extra is missing.
        dayTag = getIntent().getIntExtra("dayTag", 0);
        if (building != null) {
            titleWidget.setTitle(building.getBuildingname());
        }
        selectedDate = (Date) this.getIntent().getSerializableExtra("SelectDate");
        appointmentStartTime = getIntent().getStringExtra("appointmentStartTime");
        appointmentEndTime = getIntent().getStringExtra("appointmentEndTime");
        listView = (PullToRefreshListView) findViewById(R.id.list_storey);
        storeys = new ArrayList<>();
        storeyAdapter = new SeatRoomAdapter(this);
        storeyAdapter.setBuildingInfo(building);
        storeyAdapter.setSelectedDate(selectedDate);
        storeyAdapter.setDayTag(dayTag);
        storeyAdapter.setStartTime(appointmentStartTime);
        storeyAdapter.setEndTime(appointmentEndTime);
        storeyAdapter.setItems(storeys);
        listView.setAdapter(storeyAdapter);
        listView.setOnItemClickListener(new SeatStoreyItemClickListener(this));
        listView.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seat_storey;
    }

    @Override
    protected void loadData() {
        // Floors are fetched by date and building only; the time range and day tag go to the
        // adapter, not to this request.
        request = new ApiClient(getActivity()).getFloors(dateFormat.format(selectedDate), building.getKeyid() + "", new SeatStoreyCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 77 with RESULT_OK closes this screen; any other result, a cancel included,
        // leaves it open for another choice.
        if (requestCode == 77 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before loadData, which reads dateFormat, selectedDate and building set
        // there.
        initData();
        showLoadDialog();
        loadData();
    }
}
