/*
 * Shows a pull-to-refresh list of ATGRoomInfo items fetched page by page through AtgApiClient, and
 * binds PlayService so the service can drive the list's AudioListAdapter. onCreate builds the list
 * and adapter first, then binds the service and starts the first load. When the service connects,
 * RecordServiceConnection hands it that same adapter and registers it in PlayServiceManager.
 * Paging state, the data list and the refresh callbacks come from BaseListActivity.
 */
package com.meldabex.reading.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.ATGRoomInfo;
import com.meldabex.reading.network.AtgApiClient;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.voiceutils.service.PlayService;
import app.reading.adapter.AudioListAdapter;
import voice.playback.PlayServiceManager;

public class ATGRecordActivity extends BaseListActivity<ATGRoomInfo> {
    @BindView(R.id.layout_title)
    TitleWidget titleWidget;

    private RecordServiceConnection recordConnection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here: every child activity that finishes with RESULT_OK triggers
        // a full reload behind the loading dialog.
        if (resultCode == RESULT_OK) {
            showLoadDialog();
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // The pending request is kept in the inherited request field, and this activity is passed
        // to listRooms together with the current page.
        request = new AtgApiClient(this)
                .listRooms(page, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleWidget.setTitle(getResources().getString(R.string.record_audio));
        //创建数据适配器
        listView = (PullToRefreshListView) findViewById(R.id.list_view_record);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        // The adapter is created before bindService below, so it is already set when
        // RecordServiceConnection casts it to AudioListAdapter.
        adapter = new AudioListAdapter(getActivity());
        adapter.setData(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ATGRecordItemClickListener(this));
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);
        recordConnection = new RecordServiceConnection();
        bindService(intent, recordConnection, BIND_AUTO_CREATE);
        showLoadDialog();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(recordConnection);
    }

    private class RecordServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayService playService = ((PlayService.PlayBinder) service).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            playService.setAdapter((AudioListAdapter) adapter);
            PlayServiceManager.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }
}
