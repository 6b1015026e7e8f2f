/*
 * Second stage of a JD book search. The page of books from SearchJDBookCallback sits in holder,
 * and the price response is matched onto it by SKU. On an error result, a code other than 1, or a
 * network failure, a page above 1 is rolled back by one. Page 1 replaces activity.dataList and
 * later pages are appended. A later page with fewer than 10 books ends load-more.
 */
package com.meldabex.reading.ui.activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.JDPrice;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

/**
 * Merges a price lookup into the book page held by holder, then appends that page to the
 * activity's list.
 */
class JdPriceCallback implements HttpCallback<Result<List<JDPrice>>> {

	final BaseListActivity<JDBook> activity;
	/**
	 * Raw Result whose data is a List<JDBook>. After a successful merge, it is pointed at the
	 * whole activity list.
	 */
	final Result holder;


	/**
	 * Takes the list activity from the SearchJDBookCallback.
	 */
	JdPriceCallback(SearchJDBookCallback owner, Result holder) {
		this(owner.activity, holder);
	}

	JdPriceCallback(BaseListActivity<JDBook> activity, Result holder) {
		this.activity = activity;
		this.holder = holder;
	}
	@Override
	public void onSuccess(Result<List<JDPrice>> result, Response<Result<List<JDPrice>>> response) {
		// Runs first on every result, whether or not it is an error.
		activity.onRequestFinished();
		if (TokenUtil.newInstance().isError(activity,result)) {
			// Only pages after the first are rolled back; for example, a failed page 3 sets page
			// to 2 and calls loadMoreOver(2) with the footer shown.
			if (activity.page > 1) {
				activity.page -= 1;
				if (activity.listInternalView != null) {
					activity.listInternalView.loadMoreOver(2);
					activity.listInternalView.setFootViewVisibility(true);
				}
			}
			activity.dismissLoadDialog();
			return;
		}

		// Only code 1 merges the prices. Any other code goes to the rollback and shows the server
		// message as a toast.
		if (result.getCode() == 1) {
			// Each book takes the first price whose skuId, as a string, equals its flag. For
			// example, flag "1001" takes the prices of skuId 1001. Books with no match keep their
			// fields.
			int size1 =   ((List<JDBook>)holder.getData()).size();
			for (int i = 0; i < size1; i++) {
				int size2 =  result.getData().size();
				JDBook b = ((List<JDBook>) holder.getData()).get(i);
				for (int j = 0; j < size2; j++) {
					JDPrice p = result.getData().get(j);
					if (b.getFlag().equals(p.getSkuId().toString())) {
						b.setPrice(p.getPrice());
						b.setJdPrice(p.getJdPrice());
						break;
					}
				}

			}
			// Page 1 replaces the list. Load-more is turned on only when the page holds at least
			// 10 books, the page size assumed here.
			if (activity.page == 1) {
				//设置listview滚到监听事件
				if (activity.listInternalView != null) {
					//首次加载成功，而且条数不少于分页数目，则设置滚动监听
					if (((List) holder.getData()).size() >= 10) {
						activity.listInternalView.setOnLoadMoreListener(activity);
						activity.listInternalView.setFootViewVisibility(true);
					}
				}
				activity.dataList = (List) holder.getData();
			} else {
				if (activity.listInternalView != null) {
					// A page of under 10 books marks the end, so the load-more listener is
					// removed. A full page keeps the footer visible for the next load.
					if (((List) holder.getData()).size() < 10) {
						activity.listInternalView.setOnLoadMoreListener(null);
						activity.listInternalView.loadMoreOver(1);
					} else {
						activity.listInternalView.loadMoreOver(1);
						activity.listInternalView.setFootViewVisibility(true);
					}
				}
				// Appends to the existing list, so dataList must already hold the earlier pages.
				activity.dataList.addAll(((List) holder.getData()));
			}
			// holder now refers to the full list, not just this page.
			holder.setData(activity.dataList);
			activity.adapter.setData(activity.dataList);
			activity.adapter.notifyDataSetChanged();
			activity.dismissLoadDialog();

		} else {

			// Same rollback as the error branch, followed by the server message as a toast.
			if (activity.page > 1) {
				activity.page -= 1;
				if (activity.listInternalView != null) {
					activity.listInternalView.loadMoreOver(2);
					activity.listInternalView.setFootViewVisibility(true);
				}
			}
			activity.dismissLoadDialog();
			ToastUtils.showToast(activity, result.getMsg());

		}

	}

	@Override
	public void onFailure(HttpException e, Response<Result<List<JDPrice>>> response) {
		// A network failure rolls back the page like an error result. Here onRequestFinished runs
		// after the rollback, whereas in onSuccess it runs first.
		if (activity.page > 1) {
			activity.page -= 1;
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
