/*
 * Finishes a book list load once the price lookup started by BookListCallback returns. It keeps
 * the parent callback to reach the fragment and the book result that was waiting for prices. It
 * copies each matching price onto the books, then replaces the fragment's list on page 1 or
 * appends to it on later pages. The merged result is then stored in the fragment's cache under its
 * tag and the adapter is refreshed. Failures and non-1 codes step back a later page and leave the
 * footer up.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.JDPrice;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.Collection;
import java.util.List;

class BookPriceCallback implements HttpCallback<Result<List<JDPrice>>> {
    final BookListCallback parent;
    /**
     * The book list result from the first request; its books receive prices, and its data is later
     * swapped for the whole accumulated list.
     */
    final Result result;

    BookPriceCallback(BookListCallback booklistcallback, Result result1) {
        parent = booklistcallback;
        result = result1;
    }

    @Override
    public void onFailure(HttpException httpexception, Response<Result<List<JDPrice>>> response) {
        if(parent.fragment.page > 1) {
        	 parent.fragment.page--;
          if(parent.fragment.listInternalView != null) {
           parent.fragment.listInternalView.loadMoreOver(2);
           parent.fragment.listInternalView.setFootViewVisibility(true);
          }
         }
         parent.fragment.dismissLoadDialog();
         parent.fragment.listView.onRefreshComplete();
        ToastUtils.showToast(parent.fragment.getContext(), parent.fragment.getContext().getResources().getString(R.string.net_busy));
    }

    @Override
    public void onSuccess(Result<List<JDPrice>> result1, Response<Result<List<JDPrice>>> response) {
        if(TokenUtil.newInstance().isError(parent.fragment.getActivity(), result)) {
        	 if(parent.fragment.page > 1) {
              parent.fragment.page--;
              if(parent.fragment.listInternalView != null) {
               parent.fragment.listInternalView.loadMoreOver(2);
               parent.fragment.listInternalView.setFootViewVisibility(true);
              }
          }
          parent.fragment.loading = false;
          parent.fragment.dismissLoadDialog();
          parent.fragment.listView.onRefreshComplete();
         return;
        }
        if(result1.getCode() == 1) {
           // For each book, the price list is scanned for the first entry whose skuId, as text,
           // equals the book's flag. A book flagged "12" takes price and jdPrice from the entry
           // with skuId 12, and a book with no match keeps what it had.
           int i1 = ((List)result.getData()).size();
           for(int i = 0; i < i1; i++) {
               int i2 = result1.getData().size();
               JDBook jdbook = (JDBook)((List)result.getData()).get(i);
               int j = 0;
               while(j < i2)  {
                  JDPrice jdprice = (JDPrice)result1.getData().get(j);
                  if(jdbook.getFlag().equals(jdprice.getSkuId().toString())) {
                     jdbook.setPrice(jdprice.getPrice());
                     jdbook.setJdPrice(jdprice.getJdPrice());
                     break;
                  }
                  j++;
               }
           }

           if(parent.fragment.page == 1) {
               // A first page of 10 or more books turns load-more on with the fragment as its
               // listener; a shorter page leaves the listener as it was.
               if(parent.fragment.listInternalView != null && ((List)result.getData()).size() >= 10) {
                  parent.fragment.listInternalView.setOnLoadMoreListener(parent.fragment);
                  parent.fragment.listInternalView.setFootViewVisibility(true);
               }
               parent.fragment.dataList = (List)result.getData();
           } else {
               // The size check runs only when the footer view exists, but the append below runs
               // either way. An 8-book later page ends load-more, while a 10-book page resets the
               // footer with loadMoreOver(1).
               if(parent.fragment.listInternalView != null)
                  if(((List)result.getData()).size() < 10) {
                     parent.fragment.listInternalView.setOnLoadMoreListener(null);
                     parent.fragment.listInternalView.setFootViewVisibility(false);
                  } else {
                     parent.fragment.listInternalView.loadMoreOver(1);
                     parent.fragment.listInternalView.setFootViewVisibility(true);
                  }
               parent.fragment.dataList.addAll((Collection)result.getData());
           }
           // Swapping in the full list makes the cached result hold every page loaded so far, not
           // just this one.
           result.setData(parent.fragment.dataList);
           parent.fragment.cache.put(parent.fragment.tag, result);
           if(parent.fragment.adapter instanceof BaseListAdapter)
              ((BaseListAdapter)parent.fragment.adapter).setItems(parent.fragment.dataList);
           parent.fragment.dismissLoadDialog();
           parent.fragment.adapter.notifyDataSetChanged();
           parent.fragment.listView.onRefreshComplete();
        } else {
           if(parent.fragment.page > 1) {
            parent.fragment.page--;
            if(parent.fragment.listInternalView != null) {
             parent.fragment.listInternalView.loadMoreOver(2);
             parent.fragment.listInternalView.setFootViewVisibility(true);
            }
           }
           parent.fragment.dismissLoadDialog();
           // Shows the message carried by the price response.
           ToastUtils.showToast(parent.fragment.getContext(), result1.getMsg());
           parent.fragment.listView.onRefreshComplete();
        }
    }
}
