/*
 * Handles each page of the search results. Both success and failure first end the request and the
 * pull-to-refresh. Page 1 replaces dataList, scrolls to the top and turns on load-more when it
 * holds at least 10 rows; later pages append their rows, or an empty page turns load-more off. On
 * a token error or network failure after page 1, page is decremented so the next load-more asks
 * for the same page again. The loading dialog closes at the end of both handlers.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ListView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class SearchRenListCallback implements HttpCallback<Result<BaseListModel<RenBookInfo>>> {
    final SearchRenActivity activity;
    SearchRenListCallback(SearchRenActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(Result<BaseListModel<RenBookInfo>> result, Response<Result<BaseListModel<RenBookInfo>>> response) {
        activity.onRequestFinished();
        activity.listView.onRefreshComplete();
        if (TokenUtil.newInstance().isError(activity,result)){
            // A token error on page 1 leaves the list as it was; on a later page the load is ended
            // with code 2 and the footer stays visible.
            if (activity.page>1){
                activity.page--;
                activity.listInternalView.loadMoreOver(2);
                activity.listInternalView.setFootViewVisibility(true);
            }
        }else {
            if (activity.page==1){
                // dataList becomes the server's list object here, and later pages add into that
                // same object.
                activity.dataList=result.getData().getDataList();
                activity.refreshAdapter();
                if (activity.dataList.size()>0) {
                    ListView mListView=activity.listView.getRefreshableView();
                    mListView.setSelection(0);
                    // Example: a first page of 10 rows turns on load-more and shows the footer; 9
                    // rows leave the listener and footer as they were.
                    if (activity.dataList.size()>=10){
                        activity.listInternalView.setOnLoadMoreListener(activity);
                        activity.listInternalView.setFootViewVisibility(true);
                    }
                } else {
                    activity.listInternalView.setOnLoadMoreListener(null);
                    activity.listInternalView.setFootViewVisibility(false);
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_more_data_yet_1));
                }
            }else {
                // A null or empty later page ends paging: the footer is hidden and the load-more
                // listener removed, so reaching the end no longer triggers this listener.
                if (result.getData().getDataList()!=null&&result.getData().getDataList().size()>=1){
                    activity.listInternalView.loadMoreOver(1);
                    activity.dataList.addAll(result.getData().getDataList());
                }else {
                    /**
                     * 加载更多完成
                     */
                    activity.listInternalView.loadMoreOver(1);
                    activity.listInternalView.setFootViewVisibility(false);
                    activity.listInternalView.setOnLoadMoreListener(null);
                    ToastUtils.showToast(activity,
                            activity.getResources().getString(R.string.no_more_data_yet));
                }
                activity.refreshAdapter();
            }
            // Puts the accumulated list back into the result, so it holds every loaded row rather
            // than only this page.
            result.getData().setDataList(activity.dataList);
        }
        activity.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<BaseListModel<RenBookInfo>>> response) {
        activity.onRequestFinished();
        activity.listView.onRefreshComplete();
        if (activity.page>1){
            activity.page--;
            activity.listInternalView.loadMoreOver(2);
            activity.listInternalView.setFootViewVisibility(true);
        }
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
        activity.dismissLoadDialog();
    }
}
