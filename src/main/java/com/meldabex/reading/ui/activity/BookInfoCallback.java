/*
 * Handles the reply to a book lookup for the bar number held by the ImportCodeLookupCallback
 * holder. A token or server error only closes the loading dialog. A non-empty result opens
 * DetailsActivity for the first book. A null or empty list starts a second search through
 * BookService.searchJdBooks, and JdBookSearchCallback handles its reply. A network failure closes
 * the dialog and shows the net_err toast.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class BookInfoCallback implements HttpCallback<Result<List<BookInfo>>> {
    final ImportCodeLookupCallback holder;

    BookInfoCallback(ImportCodeLookupCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Result<List<BookInfo>> value, Response<Result<List<BookInfo>>> response) {
        // 查找图书信息
        if (TokenUtil.newInstance().isError(holder.activity, value)) {
            holder.activity.dismissLoadDialog();
            return;
        }
        // Null and empty data both take the else branch. That branch leaves the loading dialog
        // open while the second search runs.
        if (value.getData() != null && value.getData().size() > 0) {
            holder.activity.dismissLoadDialog();
            Intent intent = new Intent(holder.activity, DetailsActivity.class);
            // Only the first book of the list is passed on, even when several match.
            intent.putExtra("book", value.getData().get(0));
            intent.putExtra("action", 1);
            holder.activity.startActivity(intent);
        }
        else {
            BookService service = new BookService(holder.activity);
            // The new request replaces the activity's request field, so that field always refers
            // to the latest lookup.
            holder.activity.request=service.searchJdBooks(1, holder.barNumber, new JdBookSearchCallback(this));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<BookInfo>>> response) {
        holder.activity.dismissLoadDialog();
        ToastUtils.showToast(holder.activity, holder.activity.getResources().getString(R.string.net_err));
    }
}
