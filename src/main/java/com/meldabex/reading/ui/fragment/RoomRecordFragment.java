/*
 * Lists seminar room appointments page by page in a pull-to-refresh list, using fields shared with
 * BaseLazyListFragment. onCreateView inflates the layout and seeds dataList from the cached Result
 * stored under tag, when that entry holds data. It then gives dataList to the adapter. loadData
 * marks the fragment as loading and requests the current page, passing this fragment as the
 * callback.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reading.adapter.RoomRecordAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SeminarroomAppointment;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.SeminarroomApi;

import java.util.List;

public class RoomRecordFragment extends BaseLazyListFragment<SeminarroomAppointment> {



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_seat_record, null);

        this.listView = (PullToRefreshListView) v.findViewById(R.id.lv_fg_new);

        this.listInternalView = (PullToRefreshListView.InternalListViewSDK9) this.listView
                .getRefreshableView();

        this.adapter = new RoomRecordAdapter(getActivity());
        // A missing cache entry, or one with null data, leaves dataList as the base class set it,
        // and fromCache records which case applied.
        Result tempResult = (Result) cache.getAsObject(this.tag);
        if (tempResult != null && tempResult.getData() != null) {
            this.fromCache = true;
            this.dataList = (List) tempResult.getData();
        } else {
            this.fromCache = false;
        }
        // Only a BaseListAdapter accepts setItems, so this check decides whether dataList reaches
        // the adapter.
        if (this.adapter instanceof BaseListAdapter) {
            ((BaseListAdapter)this.adapter).setItems(this.dataList);
        }

        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new RoomRecordItemClickListener(this));

        return v;
    }

    @Override
    protected void loadData() {
        this.loading = true;
        this.request = new SeminarroomApi(getActivity()).listSeminarroomAppointments(this.page, this);
    }
}
