/*
 * Shows a pull-to-refresh list of buildings loaded through SeminarroomApi.listBuildings.
 * onCreateView binds the views, gives the adapter an empty list, shows a loading dialog and starts
 * the request. The callback, item-click and refresh listeners each receive this fragment.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.reading.adapter.BuildingAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.network.SeminarroomApi;

import java.util.ArrayList;
import java.util.List;

public class RoomListFragment extends BaseFragment {

    @BindView(R.id.list_library)
    PullToRefreshListView libraryList;

    List<BuildingInfo> buildingList;
    BuildingAdapter adapter;

    private void initAdapter() {
        buildingList = new ArrayList<>();
        adapter = new BuildingAdapter(getActivity());
        adapter.setFragment(this);
        adapter.setItems(buildingList);
        libraryList.setAdapter(adapter);
        libraryList.setOnItemClickListener(new RoomListItemClickListener(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room_list, null);
        ButterKnife.bind(this, view);
        // initAdapter must run after ButterKnife.bind, because it sets the adapter and click
        // listener on libraryList, which bind assigns.
        initAdapter();
        showLoadDialog();
        loadData();
        libraryList.setOnRefreshListener(new RoomListRefreshListener(this));
        return view;
    }

    protected void loadData() {
        // The returned request is stored in the base class's request field, replacing any earlier
        // one.
        request = new SeminarroomApi(getActivity()).listBuildings(new RoomListCallback(this));
    }
}
