/*
 * Handles one page of book search results for SearchJDBookActivity and rolls back the activity's
 * page counter when a later page yields nothing usable. An error result or a network failure keeps
 * the load-more footer visible. Null data, or an empty page past the first, ends paging by
 * removing the load-more listener. A non-empty page is not shown here: its flags are joined and
 * sent to a price lookup, and JdPriceCallback receives this callback and the raw result.
 */
package com.meldabex.reading.ui.activity;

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

class SearchJDBookCallback implements HttpCallback<Result<List<JDBook>>> {
    final SearchJDBookActivity activity;

    SearchJDBookCallback(SearchJDBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<JDBook>> listResult, Response<Result<List<JDBook>>> res) {
        // An error on page 3 sets page back to 2, while an error on page 1 leaves the page as it
        // is.
        if (TokenUtil.newInstance().isError(activity, listResult)) {
            if (activity.page > 1) {
                activity.page--;
                if (activity.listInternalView != null) {
                    activity.listInternalView.loadMoreOver(2);
                    activity.listInternalView.setFootViewVisibility(true);
                }
            }
            activity.dismissLoadDialog();
            activity.onRequestFinished();
            return;
        }
        // Null data ends paging on any page, but an empty list ends it only past page 1.
        if (listResult.getData() == null || (listResult.getData().size() < 1 && activity.page > 1)) {
            activity.onRequestFinished();
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_more_data_yet));
            if (activity.listInternalView != null) {
                activity.listInternalView.loadMoreOver(1);
                activity.listInternalView.setFootViewVisibility(false);
                activity.listInternalView.setOnLoadMoreListener(null);
            }
            activity.dismissLoadDialog();
            activity.page--;
            return;
        } else if (listResult.getData().size() > 0) {
            // Comma-separated book flags for the price lookup
            StringBuffer stringBuffer = new StringBuffer();
            // Flags x, y and z become "x,y,z", because only the first flag is written without a
            // leading comma.
            int i = 0;
            for (JDBook jdBook : listResult.getData()) {
                if (i == 0) {
                    stringBuffer.append(jdBook.getFlag());
                } else {
                    stringBuffer.append("," + jdBook.getFlag());
                }
                i++;
            }

            BookService bookService = new BookService(activity);
            // This path neither dismisses the dialog nor calls onRequestFinished; the request is
            // kept on the activity.
            activity.request = bookService.getJdPrices(stringBuffer.toString()
                    , new JdPriceCallback(this, listResult));
        } else {
            // Reached only when page 1 returns an empty list. The adapter therefore gets that
            // empty list, and since it holds fewer than 10 items, load-more is switched off.
            if (activity.page == 1) {
                activity.dataList = listResult.getData();
                if (activity.dataList.size() > 0) {
                    activity.listView.getRefreshableView().setSelection(0);
                }
                activity.adapter.setData(activity.dataList);
                activity.adapter.notifyDataSetChanged();
            }
            if (activity.listInternalView != null) {
                if (listResult.getData().size() < 10) {
                    activity.listInternalView.setOnLoadMoreListener(null);
                }
            }
            activity.dismissLoadDialog();
            activity.onRequestFinished();
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_more_data_yet_1));
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<JDBook>>> res) {
        // Applies the same rollback as an error result, then shows a busy-network toast.
        if (activity.page > 1) {
            activity.page--;
            if (activity.listInternalView != null) {
                activity.listInternalView.loadMoreOver(2);
                activity.listInternalView.setFootViewVisibility(true);
            }
        }
        activity.dismissLoadDialog();
        activity.onRequestFinished();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
