/*
 * Handles the answer to a book list page request for BookListFragment, reading and writing the
 * fragment's page, loading flag, list, adapter and footer directly through its fields. Network
 * failures and flagged results step back a later page and close the refresh and the load dialog. A
 * non-empty list is not shown yet: its book flags are joined and sent to BookService.getJdPrices,
 * and BookPriceCallback finishes the display once prices arrive. An empty list stops further
 * loading and shows a toast.
 */
package com.meldabex.reading.ui.fragment;

import android.widget.ListView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class BookListCallback implements HttpCallback<Result<List<JDBook>>> {
    final BookListFragment fragment;

    BookListCallback(BookListFragment booklistfragment) {
        this.fragment = booklistfragment;
    }

    @Override
    public void onFailure(HttpException httpexception, Response<Result<List<JDBook>>> response) {
        // Set on both paths so the empty placeholder appears whenever the list has no rows.
        fragment.listView.setEmptyView(fragment.emptyView);
        // Only pages above 1 are stepped back; the footer stays visible with loadMoreOver(2), the
        // same value every error path here and in BookPriceCallback passes.
        if(fragment.page > 1) {
           fragment.page--;
           if(fragment.listInternalView != null) {
              fragment.listInternalView.loadMoreOver(2);
              fragment.listInternalView.setFootViewVisibility(true);
           }
        }
          fragment.loading = false;
          fragment.dismissLoadDialog();
          fragment.listView.onRefreshComplete();
        ToastUtils.showToast(fragment.getContext(), fragment.getContext().getResources().getString(R.string.net_busy));
    }

    @Override
    public void onSuccess(Result<List<JDBook>> result, Response<Result<List<JDBook>>> response) {
        fragment.listView.setEmptyView(fragment.emptyView);
        if(TokenUtil.newInstance().isError(fragment.getActivity(), result)) {
            if(fragment.page > 1) {
           fragment.page--;
           if(fragment.listInternalView != null) {
              fragment.listInternalView.loadMoreOver(2);
           }
            }
              fragment.loading = false;
              fragment.dismissLoadDialog();
              fragment.listView.onRefreshComplete();
           return;
        }
        // Since && binds tighter than ||, this reads as: data is null, or the list is empty and
        // page is above 1. For example, an empty list on page 3 lands here, sets page to 2 and
        // removes the load-more listener.
        if(result.getData() == null || result.getData().size() < 1 && fragment.page > 1) {
           fragment.listView.onRefreshComplete();
           fragment.dismissLoadDialog();
           ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.no_more_data_yet));
           fragment.page--;
           if(fragment.listInternalView != null) {
              fragment.listInternalView.loadMoreOver(1);
              fragment.listInternalView.setFootViewVisibility(false);
              fragment.listInternalView.setOnLoadMoreListener(null);
           }
        } else if(result.getData().size() > 0) {
           // The joined flags form the key list for the price request, and the unchanged result
           // goes to BookPriceCallback, which writes prices onto these same book objects.
           StringBuffer stringbuffer = new StringBuffer();
           int i = 0;
           // Builds a comma-separated string with no leading comma: books flagged 11, 12 and 13
           // give "11,12,13".
           for(int i1 = 0; i1 < result.getData().size(); i1++) {
              stringbuffer.append(i == 0 ? ((JDBook)result.getData().get(i1)).getFlag() : (new StringBuilder()).append(",").append(((JDBook)result.getData().get(i1)).getFlag()).toString());
              i++;
           }

           (new BookService(fragment.getActivity())).getJdPrices(stringbuffer.toString(), new BookPriceCallback(this, result));
        } else {
           // Reached with a non-null, empty list when page is not above 1.
           if(fragment.page == 1) {
              fragment.dataList = (List)result.getData();
              if(fragment.dataList.size() > 0)
                 ((ListView)fragment.listView.getRefreshableView()).setSelection(0);
              if(fragment.adapter instanceof BaseListAdapter)
                 ((BaseListAdapter)fragment.adapter).setItems(fragment.dataList);
              fragment.adapter.notifyDataSetChanged();

           }
           if(fragment.listInternalView != null && result.getData().size() < 10) {
              fragment.listInternalView.setOnLoadMoreListener(null);
              fragment.listInternalView.setFootViewVisibility(false);
           }
           fragment.listView.onRefreshComplete();
           ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.no_more_data_yet_1));
           fragment.dismissLoadDialog();
        }

        // Cleared on every non-error path, including the price branch, before the price request
        // has answered.
        fragment.loading = false;
    }
}
