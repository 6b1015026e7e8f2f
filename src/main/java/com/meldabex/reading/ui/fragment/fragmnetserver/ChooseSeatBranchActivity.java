/*
 * Lists the floors of a chosen building and lets the user switch buildings from a drop-down under
 * the title. onCreate builds the floor list and the popup, then loadData requests the buildings
 * through BuildingListCallback. Picking a building through BuildingSelectListener sets
 * selectedBuilding, and loadBuildingFloors requests its floors through FloorListCallback. A
 * RESULT_OK from request code 77 is passed back up, and this screen closes.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.BuildingSpinnerAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.bean.FloorInfo;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约选座支馆界面
 */

public class ChooseSeatBranchActivity extends BaseListActivity<BuildingInfo> {

    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.image_view)
    ImageView imageTitle;

    /**
     * Null until a building is chosen. Once set, that building is left out of the drop-down.
     */
    BuildingInfo selectedBuilding;

    /**
     * buildings holds every building. filteredBuildings is what the drop-down adapter shows and
     * what BuildingSelectListener indexes, so the two must stay in step between opening the popup
     * and a tap.
     */
    List<BuildingInfo> buildings;
    List<BuildingInfo> filteredBuildings;
    List<FloorInfo> floors;
    RoomListAdapter floorAdapter;
    private SpinerPopWindow spinnerPopWindow;
    private BuildingSpinnerAdapter buildingAdapter;

    private SimpleDateFormat dateFormat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_branch;
    }

    @OnClick({R.id.text_title, R.id.layout_back})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layout_back) {
            finish();
        } else if (viewId == R.id.text_title) {
            // The drop-down opens only when there are two or more buildings. Opening it switches
            // the arrow to close_list until DropDownDismissListener restores it.
            if (buildings == null) return;
            if (buildings.size() > 1) {
                showBuildingDropDown(titleText);
                imageTitle.setImageResource(R.drawable.close_list);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        showLoadDialog();
        loadData();
    }

    private void initViews() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        listView = (PullToRefreshListView) findViewById(R.id.list_storey);
        buildings = new ArrayList<BuildingInfo>();
        filteredBuildings = new ArrayList<>();
        floors = new ArrayList<FloorInfo>();
        floorAdapter = new RoomListAdapter(this);
        floorAdapter.setFloors(floors);
        listView.setAdapter(floorAdapter);
        // Pull-to-refresh events go to this activity as the listener.
        listView.setOnRefreshListener(this);
    /*区馆列表*/
        buildingAdapter = new BuildingSpinnerAdapter(this);
        // The adapter starts out with the empty filtered list; it is refilled each time the
        // drop-down opens.
        buildingAdapter.refreshData(filteredBuildings, 0);
        spinnerPopWindow = new SpinerPopWindow(this);
        spinnerPopWindow.setAdatper(buildingAdapter);
        spinnerPopWindow.setItemListener(new BuildingSelectListener(this));
        spinnerPopWindow.setWidth(DensityUtil.getWindowWidth(this));
        spinnerPopWindow.setOnDismissListener(new DropDownDismissListener(this));
    }

    /**
     * With a selection, filteredBuildings is refilled in place with every building whose keyid
     * differs: buildings A, B, C with B selected gives A, C. Without a selection, the else branch
     * replaces the list object, so the adapter is handed the list again each time.
     */
    final void showBuildingDropDown(View anchor) {
        if (selectedBuilding != null) {
            filteredBuildings.clear();
            for (BuildingInfo buildingInfo : this.buildings) {
                if (!buildingInfo.getKeyid().equals(selectedBuilding.getKeyid())) {
                    filteredBuildings.add(buildingInfo);
                }
            }
        } else {
            // 复制一份，避免之后清空筛选列表时连带清空全部列表
            filteredBuildings = new ArrayList<>(buildings);
        }
        buildingAdapter.refreshData(filteredBuildings, 0);
        buildingAdapter.notifyDataSetChanged();
        spinnerPopWindow.showAsDropDown(anchor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 77 is forwarded as this activity's own RESULT_OK before it
        // finishes, so the success reaches the screen that opened this one.
        if (requestCode == 77 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void loadData() {
        // The returned request is kept in the inherited request field.
        request = new ApiClient(getActivity()).getBuildings(new BuildingListCallback(this));
    }

    final void loadBuildingFloors() {
        // With no selection, the title is cleared and a toast shown. The loading dialog is
        // dismissed here because no request will be sent to do it.
        if (selectedBuilding == null) {
            titleText.setText("");
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.no_branch_selected));
            dismissLoadDialog();
            return;
        }
        titleText.setText(selectedBuilding.getBuildingname());
        // The keyid is converted to a string by concatenating it with "".
        new ApiClient(getActivity()).getFloorsByBuilding("" + selectedBuilding.getKeyid(), new FloorListCallback(this));
    }
}
