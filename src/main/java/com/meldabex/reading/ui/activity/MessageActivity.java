/*
 * Message list screen built on the shared list base. It connects the pull-to-refresh list to a
 * message adapter over the base data list, clears the new-message flag, then shows a loading
 * dialog and requests the current page. The activity itself acts as the refresh listener and as
 * the request callback.
 */
package com.meldabex.reading.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import app.reading.adapter.MessageListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.Message;
import com.meldabex.reading.network.MessageApi;
import com.meldabex.reading.utils.SPUtils;

public class MessageActivity extends BaseListActivity<Message> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.listView = (PullToRefreshListView) findViewById(R.id.list_view_message);
        this.listInternalView = listView.getRefreshableView();
        // An empty BitmapDrawable used as the selector removes the visible press highlight on
        // rows.
        this.listInternalView.setSelector(new BitmapDrawable());
        this.adapter = new MessageListAdapter(this);
        this.adapter.setItems(dataList);
        this.listView.setOnRefreshListener(this);
        this.listView.setAdapter(this.adapter);

        // Opening this screen counts as having seen the messages, so the stored flag is reset to
        // false.
        SPUtils.put(getActivity(), "hasNewMessage", false);

        showLoadDialog();
        loadData();
    }

    @Override
    protected void loadData() {
        MessageApi messageRequest = new MessageApi(this);
        // The page number is sent as a string, and the second argument is passed as null.
        messageRequest.getMessages(page + "", null, this);
    }
}
