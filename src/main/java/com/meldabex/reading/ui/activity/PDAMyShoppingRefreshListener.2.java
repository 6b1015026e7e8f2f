package com.meldabex.reading.ui.activity;

/**
 * Load-more handler; advances the page before requesting the next one.
 */
class PDAMyShoppingRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
  final PDAMyShoppingActivity activity;

  PDAMyShoppingRefreshListener(PDAMyShoppingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    this.activity.page++;
    this.activity.loadShoppingList();
  }
}
