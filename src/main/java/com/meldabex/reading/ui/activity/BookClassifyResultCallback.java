/*
 * Handles the paged book-list response for BookClassifyList. On a token error or a network
 * failure, a page above 1 is rolled back and the load-more footer is shown again. A null list, or
 * an empty list beyond page 1, ends load-more. A non-empty list is not shown here: its flags are
 * joined and sent to getJdPrices, and PriceLoadCallback takes over. Only an empty first page is
 * put into the adapter directly, which clears the list.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ListView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class BookClassifyResultCallback implements HttpCallback<Result<List<JDBook>>> {
    final BookClassifyList activity;

    BookClassifyResultCallback(BookClassifyList activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<JDBook>> t, Response<Result<List<JDBook>>> r) {
        // isError gets the activity and the result. When it reports an error, the refresh spinner
        // stops and a page above 1 is decremented, so page again names the last page that loaded.
        // The footer is then reset with loadMoreOver(2) and kept visible.
        if (TokenUtil.newInstance().isError(activity, t)) {
            activity.listView.onRefreshComplete();
            if(activity.page > 1){
                activity.page --;
                if(activity.listInternalView != null){
                    activity.listInternalView.loadMoreOver(2);
                    activity.listInternalView.setFootViewVisibility(true);
                }
            }
            activity.dismissLoadDialog();
            return;
        }

        // A null list at any page, or an empty list past page 1, means there is no more data. The
        // load-more listener is detached, the footer is hidden and page is stepped back.
        if (t.getData() == null || (t.getData().size() < 1 && activity.page > 1)) {
            if (activity.listInternalView != null) {
                activity.listInternalView.setOnLoadMoreListener(null);
                activity.listInternalView.setFootViewVisibility(false);
            }
            activity.listView.onRefreshComplete();
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_more_data_yet));
            activity.page--;
        }else{
            if(t.getData().size() > 0){
                // Joins each item's flag with commas, so flags A, B and C give "A,B,C". The
                // counter in only decides whether a comma goes before the item.
                StringBuffer bufsku = new StringBuffer();
                int in = 0;
                for(int i = 0 ;i < t.getData().size();i++){
                    if(in!=0){
                        bufsku.append(","+ t.getData().get(i).getFlag());
                    }else{
                        bufsku.append(t.getData().get(i).getFlag());
                    }
                    in++;
                }
                BookService bookService = new BookService(activity);
                // Display is deferred to PriceLoadCallback, which receives this result and closes
                // the load dialog: closing it here would cancel the price request.
                activity.request = bookService.getJdPrices(bufsku.toString(),new PriceLoadCallback(this,t));
                return;
            }else{
                // Reached only with an empty list and page not above 1. On page 1 the adapter gets
                // the empty list, so old rows disappear. The selection call is skipped because the
                // list is empty.
                if (activity.page == 1) {
                    activity.dataList = t.getData();
                    if(activity.dataList.size() > 0){
                        ((ListView)activity.listView.getRefreshableView()).setSelection(0);
                    }
                    activity.adapter.setItems(activity.dataList);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.listView.onRefreshComplete();
                ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_more_data_yet_1));

                // The list is empty here, so the size test always passes and load-more is switched
                // off whenever the internal list view exists.
                if (activity.listInternalView != null
                        && t.getData().size() < 10) {
                    activity.listInternalView.setOnLoadMoreListener(null);
                    activity.listInternalView.setFootViewVisibility(false);
                }
            }
        }

        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<JDBook>>> r) {
        // Same rollback as the token-error branch: page 3, for example, goes back to 2. Unlike the
        // success path, the dialog is closed before the refresh spinner stops.
        if(activity.page > 1){
            activity.page --;
            if(activity.listInternalView != null){
                activity.listInternalView.loadMoreOver(2);
                activity.listInternalView.setFootViewVisibility(true);
            }
        }
        activity.dismissLoadDialog();
        activity.listView.onRefreshComplete();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
