package com.meldabex.reading.ui.activity;

/**
 * Load-more handler; advances the page before requesting the next one.
 */
class PDAMyShoppingRefreshListener implements com.scwang.smartrefresh.layout.b.b_2 {
  final PDAMyShoppingActivity activity;

  PDAMyShoppingRefreshListener(PDAMyShoppingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    this.activity.page++;
    this.activity.loadShoppingList();
  }
}
