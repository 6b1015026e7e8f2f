/*
 * First step of a barcode lookup. A JD search with at least one hit opens JDBookDetailsActivity
 * for the first match. An empty or null result falls back to loadDouBookInfo for the same bar
 * number, with DouBookInfoCallback receiving this callback. The activity and bar number are
 * reached through holder.holder, the holder of the BookInfoCallback that created this callback.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookInfoApi;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class JdBookSearchCallback implements HttpCallback<Result<List<JDBook>>> {
    final BookInfoCallback holder;
    JdBookSearchCallback(BookInfoCallback holder){
        this.holder=holder;
    }
    @Override
    public void onSuccess(Result<List<JDBook>> result, Response<Result<List<JDBook>>> response) {
        if (TokenUtil.newInstance().isError(holder.holder.activity,result)){
            holder.holder.activity.dismissLoadDialog();
            return;
        }
        // Only the first match is passed on, and any further results are ignored.
        if (result.getData()!=null&&result.getData().size()>0){
            holder.holder.activity.dismissLoadDialog();
            Intent intent = new Intent(holder.holder.activity, JDBookDetailsActivity.class);
            intent.putExtra("bookInfo",result.getData().get(0));
            holder.holder.activity.startActivity(intent);
        }else {
            // The loading dialog is not closed on this branch, so it stays up through the second
            // request.
            BookInfoApi api = new BookInfoApi(holder.holder.activity);
            api.loadDouBookInfo(holder.holder.barNumber, new DouBookInfoCallback(this));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<JDBook>>> response) {
        holder.holder.activity.dismissLoadDialog();
        ToastUtils.showToast(holder.holder.activity, holder.holder.activity.getResources().getString(R.string.net_busy));
    }
}
