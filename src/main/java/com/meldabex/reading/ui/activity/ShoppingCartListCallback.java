/*
 * Handles the response for one page of shopping cart items and keeps ShoppingCartActivity's page
 * counter, list footer and loading dialog in step with it. An error result or a network failure
 * moves page back one step when past the first page, and an empty later page ends load-more. A
 * non-empty page is not shown yet; it is handed to a price lookup whose callback gets this
 * callback and the result.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ListView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.CartBookInfo;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class ShoppingCartListCallback implements HttpCallback<Result<List<CartBookInfo>>> {
    final ShoppingCartActivity activity;

    ShoppingCartListCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<CartBookInfo>> t, Response<Result<List<CartBookInfo>>> r) {
        TokenUtil util = TokenUtil.newInstance();
        if (util.isError(activity, t)) {
            // Rolling page back makes the next load-more ask for the same page again; the footer
            // stays visible in state 2.
            if (activity.page > 1) {
                activity.page--;
                if (activity.listInternalView != null) {
                    activity.listInternalView.loadMoreOver(2);
                    activity.listInternalView.setFootViewVisibility(true);
                }
            }
            activity.dismissLoadDialog();
            activity.listView.onRefreshComplete();
            return;
        }
        // A null list, or an empty list beyond page 1, means there is no more data. Load-more is
        // switched off and page is rolled back, which happens even on page 1 when the list is
        // null.
        if (t.getData() == null || (t.getData().size() < 1 && activity.page > 1)) {
            activity.listView.onRefreshComplete();
            if (activity.listInternalView != null) {
                activity.listInternalView.loadMoreOver(1);
                activity.listInternalView.setFootViewVisibility(false);
                activity.listInternalView.setOnLoadMoreListener(null);
            }
            activity.dismissLoadDialog();
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.no_more_data_yet));
            activity.page--;
        } else {
            if (t.getData().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                int i = 0;
                for (i = 0; i < t.getData().size(); i++) {
                    // Joins each item's flag with commas, so flags a, b and c give "a,b,c"; this
                    // branch does not dismiss the dialog or finish the refresh itself.
                    buffer.append(i == 0 ? t.getData().get(i).getJdBook().getFlag() : "," + t.getData().get(i).getJdBook().getFlag());
                }
                BookService service = new BookService(activity);
                service.getJdPrices(buffer.toString(), new CartPriceCallback(this, t));
            } else {
                // An empty first page replaces the list with the empty data, unchecks select-all
                // and clears the checked ids.
                if (activity.page == 1) {
                    activity.dataList = t.getData();
                    activity.refreshAdapter();
                    if (activity.dataList.size() > 0) {
                        ((ListView) activity.listView.getRefreshableView()).setSelection(0);
                    }
                    activity.checkAllButton.setChecked(false);
                    activity.checkedIds.clear();

                }
                if (activity.listInternalView != null) {
                    // Fewer than 10 items, which an empty list always is, removes the load-more
                    // listener and hides the footer.
                    if (t.getData().size() < 10) {
                        activity.listInternalView.setOnLoadMoreListener(null);
                        activity.listInternalView.setFootViewVisibility(false);
                    }
                }
                activity.listView.onRefreshComplete();

                ToastUtils.showToast(activity, activity.getString(R.string.gou_wu_che_zan_wu_shu_ju));
                activity.dismissLoadDialog();
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<CartBookInfo>>> r) {
        activity.onRequestFinished();
        // Rolls the counter back the same way as for an error result.
        if (activity.page > 1) {
            activity.page--;
            if (activity.listInternalView != null) {
                activity.listInternalView.loadMoreOver(2);
                activity.listInternalView.setFootViewVisibility(true);
            }
        }
        activity.dismissLoadDialog();
        activity.listView.onRefreshComplete();
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.net_busy));
    }
}
