/*
 * On a successful reply, passes the content of the first message in the list to
 * BookMallActivity.setMessage. A null or empty list changes nothing, and a failed request is
 * ignored.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.Message;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

import java.util.ArrayList;
import java.util.List;

class MallLoadListener implements HttpCallback<Result<List<Message>>> {
    final BookMallActivity activity;

    MallLoadListener(BookMallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<Message>> t, Response<Result<List<Message>>> response) {
        List<Message> list = new ArrayList<Message>();

        list = t.getData();
        // Only index 0 is shown; any later messages are dropped.
        if (list != null && list.size() > 0) {
            activity.setMessage(list.get(0).getContent());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<Message>>> response) {

    }
}
