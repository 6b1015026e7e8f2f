/*
 * Applies one page of the self-study ranking reply to a list that pages through results using the
 * activity's page counter. Page 1 replaces dataList, and later pages are appended to it. On
 * success, the merged list is written back into the reply object, cached under the activity's TAG,
 * and the user's own month entry is shown. On a token error or network failure, a page past the
 * first rolls the counter back by one and sets the footer to its loadMoreOver(2) state.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.SelfStudyRanInfo;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.ArrayList;

class SelfStudyRankingCallback implements HttpCallback<Result<SelfStudyRanInfo>> {
  final SelfStudyRankingActivity rankingActivity;

  SelfStudyRankingCallback(SelfStudyRankingActivity activity) {
    rankingActivity = activity;
  }

  @Override
  public void onSuccess(Result<SelfStudyRanInfo> stringResult,
      Response<Result<SelfStudyRanInfo>> httpResponse) {
    SelfStudyRanInfo data = stringResult.getData();
    if (rankingActivity.listView != null) {
      // The empty view is attached on every reply, success or failure, so an empty list shows it
      // once a request ends.
      rankingActivity.listView.setEmptyView(rankingActivity.emptyView);
    }
    // Both refresh-finished calls run before the token check, so the pull-to-refresh state ends
    // even when the reply is rejected.
    rankingActivity.onRequestFinished();
    rankingActivity.listView.onRefreshComplete();
    if (TokenUtil.newInstance().isError(rankingActivity, stringResult)) {
      if (rankingActivity.page > 1) {
        // Rolling back means the next load-more asks for the same page again. For example, a
        // failed page 3 leaves page at 2.
        rankingActivity.page--;
        if (rankingActivity.listInternalView != null) {
          rankingActivity.listInternalView.loadMoreOver(2);
          rankingActivity.listInternalView.setFootViewVisibility(true);
        }
      }
      rankingActivity.dismissLoadDialog();
      return;
    }
    if (rankingActivity.page == 1) {
      rankingActivity.dataList = data.getMonthList();
      if (rankingActivity.dataList == null) {
        rankingActivity.dataList = new ArrayList<>();
      }
      rankingActivity.refreshAdapter();
      if (rankingActivity.dataList.size() > 0) {
        rankingActivity.listView.getRefreshableView().setSelection(0);
        // Load-more is switched on only when the first page has at least 10 rows. With 9 rows,
        // this block is skipped, and the footer and listener keep their earlier state.
        if (rankingActivity.listInternalView != null
            && rankingActivity.dataList.size() >= 10) {
          rankingActivity.listInternalView.loadMoreOver(1);
          rankingActivity.listInternalView
              .setOnLoadMoreListener(rankingActivity);
          rankingActivity.listInternalView.setFootViewVisibility(true);
        }
      } else {
        // An empty first page removes the load-more listener, so scrolling can't ask for page 2.
        if (rankingActivity.listInternalView != null) {
          rankingActivity.listInternalView.loadMoreOver(2);
          rankingActivity.listInternalView.setOnLoadMoreListener(null);
        }
      }
    } else {
      // A non-empty later page is appended. A null or empty page ends paging: the footer is
      // hidden, the listener is removed, and a no-more-data toast is shown, while page keeps its
      // value.
      if (data.getMonthList() != null && data.getMonthList().size() >= 1) {
        if (rankingActivity.listInternalView != null) {
          rankingActivity.listInternalView.loadMoreOver(1);
        }
        rankingActivity.dataList.addAll(data.getMonthList());
      } else {
        if (rankingActivity.listInternalView != null) {
          rankingActivity.listInternalView.loadMoreOver(1);
          rankingActivity.listInternalView.setFootViewVisibility(false);
          rankingActivity.listInternalView.setOnLoadMoreListener(null);
        }
        ToastUtils.showToast(rankingActivity,
            rankingActivity.getResources().getString(R.string.no_more_data_yet));
      }
      rankingActivity.refreshAdapter();
    }
    // Writing dataList back makes the cached object hold every loaded row, not just this page. For
    // example, two pages of 10 rows cache 20 rows.
    data.setMonthList(rankingActivity.dataList);
    rankingActivity.cache.put(rankingActivity.TAG, data);
    rankingActivity.dismissLoadDialog();
    SelfStudyRanInfo.UserMonth userMonth = data.getUserMonth();
    rankingActivity.showUserMonth(userMonth);
  }

  @Override
  public void onFailure(HttpException e, Response<Result<SelfStudyRanInfo>> httpResponse) {
    if (rankingActivity.listView != null) {
      rankingActivity.listView.setEmptyView(rankingActivity.emptyView);
    }
    rankingActivity.onRequestFinished();
    if (rankingActivity.page > 1) {
      rankingActivity.page--;
      if (rankingActivity.listInternalView != null) {
        rankingActivity.listInternalView.loadMoreOver(2);
        rankingActivity.listInternalView.setFootViewVisibility(true);
      }
    }
    rankingActivity.listView.onRefreshComplete();
    ToastUtils.showToast(rankingActivity, rankingActivity.getResources().getString(R.string.net_busy));
    rankingActivity.dismissLoadDialog();
  }
}
