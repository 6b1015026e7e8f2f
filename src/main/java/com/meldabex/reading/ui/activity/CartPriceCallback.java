/*
 * Finishes loading a page of the shopping cart once JD prices arrive. The cart page in
 * cachedResult is matched against the price list, each book's price and JD price are updated, and
 * then the owner activity's list is replaced (page 1) or extended (later pages). Load-more is set
 * from page size, and the merged list is written to the activity's cache under its TAG. A token
 * error, a result code other than 1 or a network failure undoes the page increment, marks
 * load-more with state 2 and ends the refresh and loading dialog.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ListView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.CartBookInfo;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.JDPrice;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class CartPriceCallback implements HttpCallback<Result<List<JDPrice>>> {

    /**
     * All screen state is reached through owner.activity: page counter, list views, data list,
     * checkbox and cache.
     */
    private final ShoppingCartListCallback owner;

    /**
     * The cart page that asked for these prices; its books receive the prices, and it is cached
     * afterwards.
     */
    private final Result cachedResult;

    CartPriceCallback(ShoppingCartListCallback owner, Result cachedResult) {
        this.owner = owner;
        this.cachedResult = cachedResult;
    }

    @Override
    public void onSuccess(Result<List<JDPrice>> result, Response<Result<List<JDPrice>>> response) {
        // A token error undoes the page step for pages above 1 and ends the loading UI without a
        // toast.
        if(TokenUtil.newInstance().isError(owner.activity, result)){
            if (owner.activity.page > 1) {
                owner.activity.page--;
                if(owner.activity.listInternalView!=null){
                    owner.activity.listInternalView.
                            loadMoreOver(2);
                    owner.activity.listInternalView.setFootViewVisibility(true);
                }
            }
            owner.activity.dismissLoadDialog();
            owner.activity.listView.onRefreshComplete();
            return;
        }
        if (result.getCode() == 1) {
            // For each cart book, the first price whose skuId string equals the book's flag is
            // used; books with no match keep their existing prices. Example: flag "42" matches
            // skuId 42.
            int dataSize = ((List<CartBookInfo>) cachedResult.getData()).size();

            String flag = "";
            int jSize = 0;
            for (int i = 0; i < dataSize; i++) {
                jSize = result.getData().size();
                JDBook jdBook = ((List<CartBookInfo>) cachedResult.getData())
                        .get(i)
                        .getJdBook();

                for (int j = 0; j < jSize; j++) {
                    JDPrice jdPrice = result.getData().get(j);

                    flag = jdBook.getFlag();
                    if (flag.equals(jdPrice.getSkuId().toString())) {
                        jdBook.setPrice(jdPrice.getPrice());
                        jdBook.setJdPrice(jdPrice.getJdPrice());
                        break;
                    }
                }
            }

            if (owner.activity.page == 1) {

                if( owner.activity.listInternalView!=null){
                    // A first page with 10 or more items turns on load-more with the activity as
                    // listener; with 7 items, the listener and footer are left as they were.
                    if (((List<CartBookInfo>) cachedResult.getData()).size() >= 10) {
                        owner.activity.listInternalView.setOnLoadMoreListener(owner.activity);
                        owner.activity.listInternalView.setFootViewVisibility(true);
                    }
                }

                // The activity's list becomes the cached page's own list object, so later addAll
                // calls also grow the data held by cachedResult.
                owner.activity.dataList = ((List<CartBookInfo>) cachedResult.getData());
                owner.activity.refreshAdapter();
                if (owner.activity.dataList.size() > 0) {
                    ((ListView) owner.activity.listView.getRefreshableView()).setSelection(0);
                }
                // A fresh first page drops any earlier selection and unchecks select-all.
                owner.activity.checkAllButton.setChecked(false);
                owner.activity.checkedIds.clear();

            } else {
                if(owner.activity.listInternalView!=null) {
                    // A later page with fewer than 10 items is taken as the last: for example, 4
                    // items remove the listener and hide the footer; 10 or more mark load-more
                    // with state 1.
                    if (((List<CartBookInfo>) cachedResult.getData()).size() < 10) {
                        owner.activity.listInternalView.setOnLoadMoreListener(null);
                        owner.activity.listInternalView.setFootViewVisibility(false);
                    } else {
                        owner.activity.listInternalView.loadMoreOver(1);
                        owner.activity.listInternalView.setFootViewVisibility(true);
                    }
                }
                if (cachedResult.getData() != null && ((List<CartBookInfo>) cachedResult.getData()).size() >= 1) {
                    owner.activity.dataList.addAll((List<CartBookInfo>) cachedResult.getData());
                } else {
                    ToastUtils.showToast(owner.activity, owner.activity.getResources()
                            .getString(R.string.no_more_data_yet));
                }
                owner.activity.refreshAdapter();
            }
            // The whole accumulated list, not just this page, is stored in the cache under the
            // activity's TAG.
            cachedResult.setData(owner.activity.dataList);
            owner.activity.cache.put(owner.activity.TAG, cachedResult);
            owner.activity.dismissLoadDialog();
            owner.activity.listView.onRefreshComplete();

        } else {
            // The server's message is shown after the page step for later pages is undone.
            if (owner.activity.page > 1) {
                owner.activity.page--;
                if(owner.activity.listInternalView!=null){
                    owner.activity.listInternalView.
                            loadMoreOver(2);
                    owner.activity.listInternalView.setFootViewVisibility(true);
                }
            }
            owner.activity.dismissLoadDialog();
            owner.activity.listView.onRefreshComplete();
            ToastUtils.showToast(owner.activity, result.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException error, Response<Result<List<JDPrice>>> response) {
        // Same rollback as for an error result, followed by the network-busy message.
        if (owner.activity.page > 1) {
            owner.activity.page--;
            if(owner.activity.listInternalView!=null){
                owner.activity.listInternalView.
                        loadMoreOver(2);
                owner.activity.listInternalView.setFootViewVisibility(true);
            }
        }
        owner.activity.listView.onRefreshComplete();
        owner.activity.dismissLoadDialog();
        ToastUtils.showToast(owner.activity, owner.activity.getResources().getString(R.string.net_busy));
    }


}
