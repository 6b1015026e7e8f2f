/*
 * Shows the seminar rooms of the building passed in the intent as a pull-to-refresh list. onCreate
 * sets up the views, shows a loading dialog, then calls loadData. loadData asks SeminarroomApi for
 * the rooms under the building's key id and hands the result to RoomListCallback. Taps on a row go
 * to RoomItemClickListener. When a screen started from here returns RESULT_OK with request code
 * 55, this activity also returns RESULT_OK and closes.
 */
package com.meldabex.reading.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.SeminarRoomAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.network.SeminarroomApi;
import com.meldabex.reading.ui.widget.TitleWidget;

import java.util.ArrayList;
import java.util.List;

public class ChooseRoomActivity extends BaseListActivity<SeminarroomInfo> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    private BuildingInfo buildingInfo;

    /**
     * Starts empty in initViews and is the list given to the adapter through setItems.
     */
    List<SeminarroomInfo> seminarRooms;

    /**
     * Must run before loadData, because loadData reads buildingInfo and needs the list and adapter
     * in place to receive rows.
     */
    private void initViews(){
        buildingInfo = (BuildingInfo) getIntent().getSerializableExtra("BuildingInfo");
        // If the "BuildingInfo" extra is missing, the title keeps its layout value.
        if (buildingInfo != null) {
            titleWidget.setTitle(buildingInfo.getBuildingname());
        }
        listView = (PullToRefreshListView) findViewById(R.id.list_storey);
        seminarRooms = new ArrayList<>();
        adapter = new SeminarRoomAdapter(this);
        adapter.setItems(seminarRooms);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RoomItemClickListener(this));
        listView.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_choose;
    }

    @Override
    protected void loadData() {
        SeminarroomApi seminarroomApi = new SeminarroomApi(getActivity());
        // The building's key id chooses which rooms the server returns. The callback gets this
        // activity so it can deliver the results.
        seminarroomApi.listSeminarroomInfos(buildingInfo.getKeyid(), new RoomListCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 55 together with RESULT_OK is passed up. Any other result leaves this
        // screen open.
        if(requestCode == 55 && resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        showLoadDialog();
        loadData();
    }
}
