/*
 * Handles the copy-list response for the find-book screen. On success it resets the selection,
 * closes the loading dialog, filters the returned copies by whether they can be lent and puts the
 * remaining copies into the activity's adapter. It shows a toast when no copy remains or when the
 * request fails.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.Iterator;
import java.util.List;

class BookListCallback implements HttpCallback<Result<List<BookItem>>> {
    final SelectFindBookActivity activity;

    BookListCallback(SelectFindBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<BookItem>> result, Response<Result<List<BookItem>>> response) {
        // The selection index goes back to 0 on every success, even when an empty result leaves
        // the list unchanged.
        this.activity.selectedIndex = 0;
        this.activity.dismissLoadDialog();
        // A null result, null data or an empty list leaves bookItems and the adapter untouched.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            // bookItems is replaced before filtering. When every copy is removed it ends up empty,
            // while the adapter keeps the items it already had.
            this.activity.bookItems = result.getData();
            Iterator<BookItem> iterator = this.activity.bookItems.iterator();
            int systemStatusId = MainApplication.getInstance().getLibrary().getSystemStatusId();
            // Drop the copies that cannot be lent under the current system status
            while (iterator.hasNext()) {
                BookItem next = iterator.next();
                // With system status 2, a copy stays only if its lendable count is above zero, so
                // a count of 0 is dropped. Under any other status, a copy stays only if its status
                // string is "1". Removal goes through the iterator so the list can shrink
                // mid-loop.
                if (systemStatusId == 2) {
                    if (next.getITEM_COUNT_CANLEND().intValue() <= 0) {
                        iterator.remove();
                    }
                } else if (!next.getBookstatus().equals("1")) {
                    iterator.remove();
                }
            }
            if (this.activity.bookItems == null || this.activity.bookItems.size() == 0) {
                SelectFindBookActivity selectFindBookActivity = this.activity;
                ToastUtils.showCenterToast(selectFindBookActivity, selectFindBookActivity.getString(R.string.mei_you_fu_ben));
                return;
            }
            this.activity.bookItemAdapter.setItems(this.activity.bookItems);
            this.activity.bookItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpException httpException, Response<Result<List<BookItem>>> response) {
        this.activity.dismissLoadDialog();
        SelectFindBookActivity selectFindBookActivity = this.activity;
        ToastUtils.showCenterToast(selectFindBookActivity, selectFindBookActivity.getResources().getString(R.string.net_err));
    }
}
