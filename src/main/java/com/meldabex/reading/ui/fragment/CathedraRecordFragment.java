/*
 * Shows the user's lecture appointment records as a paged pull-to-refresh list. It first seeds the
 * adapter from the cached result stored under the fragment's tag, then fetches the current page
 * from LectureApi. The fragment itself handles the response. Unlike the book lists, the cache key
 * is the tag as given, with nothing appended.
 */
package com.meldabex.reading.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.reading.adapter.AppointmentAdapter2;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.bean.LectureAppointment;
import com.meldabex.reading.network.LectureApi;
import com.meldabex.reading.network.Result;

import java.util.List;

public class CathedraRecordFragment extends BaseLazyListFragment<LectureAppointment> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_record, null);
        this.listView = (PullToRefreshListView) view.findViewById(R.id.lv_fg_new);
        this.listInternalView = (PullToRefreshListView.InternalListViewSDK9) this.listView.getRefreshableView();
        this.adapter = new AppointmentAdapter2(this.getActivity());
        // The raw Result cast assumes the cache entry under tag holds a list of
        // LectureAppointment.
        Result cacheData = (Result) this.cache.getAsObject(this.tag);
        if (cacheData != null && cacheData.getData() != null) {
            this.fromCache = true;
            // A hit marks fromCache and shows the cached list at once; a miss leaves dataList as
            // the base class left it.
            this.dataList = (List) cacheData.getData();
        } else {
            this.fromCache = false;
        }

        // The adapter gets dataList on both a hit and a miss, so it always starts from the
        // fragment's current list.
        if (this.adapter instanceof BaseListAdapter) {
            ((BaseListAdapter) this.adapter).setItems(this.dataList);
        }

        this.listView.setAdapter(this.adapter);
        // Row taps go to CathedraRecordItemClickListener.
        this.listView.setOnItemClickListener(new CathedraRecordItemClickListener(this));
        return view;
    }

    @Override
    protected void loadData() {
        // Marks a fetch in progress, then requests the current page and keeps the returned request
        // in request.
        this.loading = true;
        this.request = (new LectureApi(this.getActivity())).listLectureAppointments(this.page, this);
    }
}
