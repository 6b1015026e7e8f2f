/*
 * Receives a page of book results on the main thread and merges it into AllBooksActivity's list.
 * Page 1 replaces the list and any later page appends to it; then the adapter and the count title
 * are refreshed. A null payload shows a no-more-data toast instead. On both paths the loading
 * dialog is dismissed and the title is reset from the activity's category.
 */
package com.meldabex.reading.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BaseListModel;

class AllBooksHandler extends Handler {
    final AllBooksActivity activity;

    AllBooksHandler(AllBooksActivity activity) {
        this.activity = activity;
    }



    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseListModel baseListModel = (BaseListModel) msg.obj;
        if (baseListModel != null) {
            // pageIndex is read from the activity, so the sender must set it before posting the
            // message.
            if (activity.pageIndex == 1) {
                activity.bookList = baseListModel.getDataList();
            } else {
                activity.bookList.addAll(baseListModel.getDataList());
            }
            activity.bookAdapter.setBooks(activity.bookList);
            int count = baseListModel.getCount();
            // Only the count sits inside the font tag, so Html.fromHtml colours just the number,
            // e.g. 42, between the two string resources.
            String text = activity.getString(R.string.gong) + "<font color=\"#FAB400\">" + count + "</font>" + activity.getString(R.string.book);
            activity.tvSearchTitle.setText(Html.fromHtml(text));
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_more_data_yet_1), Toast.LENGTH_SHORT).show();
        }
        activity.dismissLoadDialog();
        activity.renBookTitle.setTitle(activity.category != null ? activity.category.getName() : activity.getString(R.string.re_me_tu_shu));
    }
}
