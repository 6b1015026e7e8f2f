/*
 * Paged list of examination videos built on BaseListActivity. onCreate binds the pull-to-refresh
 * list to a VideoListAdapter over the inherited dataList, registers this activity for refresh and
 * item clicks, shows the loading dialog and starts the first load. loadData asks for the current
 * page and keeps the request in request, with this activity as the callback.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import app.reading.adapter.VideoListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.ExaminationVideo;
import com.meldabex.reading.network.ExaminationApi;
import com.meldabex.reading.ui.widget.TitleWidget;

public class VideoListActivity extends BaseListActivity<ExaminationVideo> {

    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getString(R.string.video_title));
        listView = (PullToRefreshListView) findViewById(R.id.list_view_resources);
        listInternalView = listView.getRefreshableView();
        adapter=new VideoListAdapter(getActivity());
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VideoListItemClickListener(this));
        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        // The page number is sent as text, e.g. page 2 becomes "2".
        request = new ExaminationApi(this).getExaminationVideos("" + page, this);

    }
}
