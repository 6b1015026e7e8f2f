/*
 * Receives a page of search results and merges it into PDABookListActivity's book list. It then
 * updates the adapter and the result-count title and closes the loading dialog.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BaseListModel;

class PDABookListHandler extends Handler {
    final PDABookListActivity activity;

    PDABookListHandler(PDABookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null msg.obj means there is no data for this page and produces the no_more_data_yet_1
        // toast.
        BaseListModel baseModel = ((BaseListModel) msg.obj);
        if (baseModel != null) {
            // Page 1 replaces the list and later pages append to it, so pageIndex must already
            // hold the requested page when the message arrives.
            if (activity.pageIndex == 1) {
                activity.bookList = baseModel.getDataList();
            } else {
                activity.bookList.addAll(baseModel.getDataList());
            }
            activity.bookAdapter.setBooks(activity.bookList);
            int count = baseModel.getCount();
            // The total is wrapped in a colour tag and rendered by Html.fromHtml; with count 25, a
            // coloured "25" appears between R.string.gong and R.string.book.
            String title = activity.getString(R.string.gong) +
                    "<font color=\"#FAB400\">" + count + "</font>"
                    + activity.getString(R.string.book);
            activity.tvSearchTitle.setText(Html.fromHtml(title));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_more_data_yet_1), Toast.LENGTH_SHORT).show();
        }
        activity.dismissLoadDialog();
    }
}
