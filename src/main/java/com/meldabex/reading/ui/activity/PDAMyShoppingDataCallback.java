/*
 * Applies one page of book data to the shopping list screen, which keeps the current page number,
 * the book list and its adapter. Page 1 replaces the list and later pages are appended to it. When
 * no books are held, the empty-state view replaces the list. Failures and replies without a token
 * error also end the refresh and load-more animations after 500 ms.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.BaseListModel;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

class PDAMyShoppingDataCallback implements HttpCallback<Result<BaseListModel<DTABookInfo>>> {
  final PDAMyShoppingActivity activity;

  PDAMyShoppingDataCallback(PDAMyShoppingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(HttpException e, Response<Result<BaseListModel<DTABookInfo>>> response) {
    this.activity.refreshLayout.finishRefresh(500);
    this.activity.refreshLayout.finishLoadMore(500);
    this.activity.dismissLoadDialog();
    ToastUtils.showToast(this.activity.getActivity(), this.activity.getResources().getString(R.string.net_err));
  }

  @Override
  public void onSuccess(Result<BaseListModel<DTABookInfo>> result, Response<Result<BaseListModel<DTABookInfo>>> response) {
    TokenUtil mTokenUtil = TokenUtil.newInstance();
    // A token error returns here, after closing the dialog and showing the message, without
    // reaching the refresh and load-more calls below.
    if (mTokenUtil.isTokenError(this.activity, result)) {
      this.activity.dismissLoadDialog();
      MsgUtil.showResult(this.activity.getActivity(), this.activity.getResources().getString(R.string.tips), result.getMsg());
      return;
    }
    if (result.getCode() == 1) {
      BaseListModel<DTABookInfo> datas = result.getData();
      if (this.activity.page == 1) {
        // The old list is cleared and then replaced by the new page's list object, and that object
        // is what the adapter receives below.
        this.activity.bookList.clear();
        this.activity.bookList = datas.getDataList();
      } else {
        this.activity.bookList.addAll(datas.getDataList());
      }
      // The choice of view depends on the merged list, so an empty later page still shows the list
      // when earlier pages held books.
      if (this.activity.bookList.size() == 0) {
        this.activity.noData.setVisibility(View.VISIBLE);
        this.activity.listBookQuestion.setVisibility(View.GONE);
      } else {
        this.activity.noData.setVisibility(View.GONE);
        this.activity.listBookQuestion.setVisibility(View.VISIBLE);
      }
      this.activity.adapter.setBooks(this.activity.bookList);
      this.activity.adapter.notifyDataSetChanged();
    } else {
      MsgUtil.showResult(this.activity.getActivity(), this.activity.getResources().getString(R.string.tips), result.getMsg());
    }
    this.activity.refreshLayout.finishRefresh(500);
    this.activity.dismissLoadDialog();
    this.activity.refreshLayout.finishLoadMore(500);
  }
}
