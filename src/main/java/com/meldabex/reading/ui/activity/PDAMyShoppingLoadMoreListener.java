/*
 * Pull-up load-more handler of the SmartRefresh layout for PDAMyShoppingActivity.
 */
package com.meldabex.reading.ui.activity;

/**
 * Load-more handler; advances the page before requesting the next one.
 */
class PDAMyShoppingLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
  final PDAMyShoppingActivity activity;

  PDAMyShoppingLoadMoreListener(PDAMyShoppingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // page is raised before the call because loadShoppingList takes no argument. A page of 1
    // becomes 2.
    this.activity.page++;
    this.activity.loadShoppingList();
  }
}
