/*
 * Picks a branch and lists its floors for a day and time slot passed in by the caller. onCreate
 * reads the extras and builds the adapters, then loadData requests the buildings for the selected
 * date, and refreshBranchTitle asks for the floors of selectedBuilding. Tapping the title opens a
 * popup listing the other buildings. text_storey opens SeatStoreyActivity, and when that returns
 * RESULT_OK under request 66 this screen also closes with RESULT_OK.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.bean.TimeSetting;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ToastUtils;

import app.reading.adapter.BuildingSpinnerAdapter;
import app.reading.adapter.RoomListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChooseBranchActivity extends BaseListActivity<BuildingInfo> {

    @BindView(R.id.image_view)
    ImageView imageTitle;
    /**
     * buildingList holds every building for the day and filteredBuildings is what the popup
     * adapter shows. floorList is the list handed to floorAdapter in initViews.
     */
    List<BuildingInfo> buildingList;
    List<BuildingInfo> filteredBuildings;
    List<FloorInfo> floorList;
    BuildingInfo selectedBuilding;
    private Date selectedDate;
    private TimeSetting timeSetting;
    @BindView(R.id.text_title)
    TextView titleText;
    private SimpleDateFormat dateFormat = null;
    private Integer dayTag = null;
    private BuildingSpinnerAdapter adapter;
    RoomListAdapter floorAdapter;
    private SpinerPopWindow mSpinerPopWindow;

    final void showPopQW(View view) {
        // With a selection, the popup lists every building except the current one, matched by
        // keyid, so keyid must be non-null. Without a selection it lists all of buildingList.
        if (this.selectedBuilding != null) {
            this.filteredBuildings.clear();
            for (BuildingInfo next : this.buildingList) {
                if (!next.getKeyid().equals(this.selectedBuilding.getKeyid())) {
                    this.filteredBuildings.add(next);
                }
            }
        } else {
            this.filteredBuildings = this.buildingList;
        }
        // The adapter is refreshed before showAsDropDown, so the popup opens with the new list.
        this.adapter.refreshData(this.filteredBuildings, 0);
        this.adapter.notifyDataSetChanged();
        this.mSpinerPopWindow.showAsDropDown(view);
    }

    final List<FloorInfo> removeEmptyFloors(List<FloorInfo> list) {
        // The loop walks from the end, so removing an element never shifts one that has not been
        // checked yet. E.g. for [A with 2 rooms, B empty, C with null rooms]: index 2 drops C,
        // index 1 drops B and index 0 keeps A, giving [A]. The list passed in is changed and
        // returned.
        for (int size = list.size(); size > 0; size--) {
            int i = size - 1;
            FloorInfo floorInfo = list.get(i);
            if (floorInfo.getRoomList() == null || floorInfo.getRoomList().size() == 0) {
                list.remove(i);
            }
        }
        return list;
    }

    final void refreshBranchTitle() {
        // With no selection it clears the title, shows a warning, dismisses the loading dialog and
        // returns without sending a request.
        if (this.selectedBuilding == null) {
            this.titleText.setText("");
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.no_branch_selected));
            dismissLoadDialog();
            return;
        }
        this.titleText.setText(this.selectedBuilding.getBuildingname());
        // Floors are requested with the date as yyyy-MM-dd text and the building keyid turned into
        // a string.
        new ApiClient(getActivity()).getFloorList(this.dateFormat.format(this.selectedDate), this.selectedBuilding.getKeyid() + "", new ChooseBranchFloorCallback(this));
    }

    private void initViews() {
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The selectTime extra is required, because timeSetting is dereferenced below. dayTag
        // defaults to 0 when the extra is missing.
        this.selectedDate = (Date) getIntent().getSerializableExtra("SelectDate");
        this.dayTag = getIntent().getIntExtra("dayTag", 0);
        this.timeSetting = (TimeSetting) getIntent().getSerializableExtra("selectTime");
        // listView is inherited from BaseListActivity, and this activity becomes its refresh
        // listener.
        this.listView = (PullToRefreshListView) findViewById(R.id.list_storey);
        this.buildingList = new ArrayList();
        this.filteredBuildings = new ArrayList();
        this.floorList = new ArrayList();
        this.floorAdapter = new RoomListAdapter(this);
        this.floorAdapter.setSeatType(this.dayTag);
        this.floorAdapter.setEndTime(this.timeSetting.getStarttime());
        this.floorAdapter.setStartTime(this.timeSetting.getEndtime());
        this.floorAdapter.setDate(this.selectedDate);
        this.floorAdapter.setFloorList(this.floorList);
        this.listView.setAdapter(this.floorAdapter);
        this.listView.setOnRefreshListener(this);
        this.adapter = new BuildingSpinnerAdapter(this);
        this.adapter.refreshData(this.filteredBuildings, 0);
        this.mSpinerPopWindow = new SpinerPopWindow(this);
        this.mSpinerPopWindow.setAdatper(this.adapter);
        this.mSpinerPopWindow.setItemListener(new BranchSelectListener(this));
        this.mSpinerPopWindow.setWidth(DensityUtil.getWindowWidth(this));
        this.mSpinerPopWindow.setOnDismissListener(new BranchPopupDismissListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_branch;
    }

    @Override
    protected void loadData() {
        this.request = new ApiClient(getActivity()).getBuildingsByDay(this.dateFormat.format(this.selectedDate), new ChooseBranchBuildingCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 66 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.layout_back, R.id.text_title, R.id.text_storey})
    public void onClick(View view) {
        int id = view.getId();
        boolean hasChoices = true;
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.text_title) {
            // The popup opens only when there are at least two buildings. With one or none there
            // is nothing else to pick, and the click does nothing.
            if (this.buildingList == null || this.buildingList.size() <= 1) {
                hasChoices = false;
            }
            if (hasChoices) {
                showPopQW(this.titleText);
                this.imageTitle.setImageResource(R.drawable.close_list);
            }
        } else if (id == R.id.text_storey && this.selectedBuilding != null) {
            // the floors of the chosen building, then its rooms; a booked seat closes this screen too (66)
            Intent intent = new Intent(this, SeatStoreyActivity.class);
            intent.putExtra("BuildingInfo", this.selectedBuilding);
            intent.putExtra("SelectDate", this.selectedDate);
            // dayTag is set in initViews from getIntExtra, so intValue() does not meet null here.
            intent.putExtra("dayTag", this.dayTag.intValue());
            intent.putExtra("appointmentStartTime", this.timeSetting.getStarttime());
            intent.putExtra("appointmentEndTime", this.timeSetting.getEndtime());
            startActivityForResult(intent, 66);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        // The order matters: initViews sets dateFormat and selectedDate, which loadData uses, and
        // the loading dialog is shown before the request goes out.
        showLoadDialog();
        loadData();
    }
}
