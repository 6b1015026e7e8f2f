/*
 * Pull-to-refresh handler that resets the activity's page counter to 1 and reloads, so every
 * refresh starts from the first page.
 */
package com.meldabex.reading.ui.activity;

class PdaShoppingRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final PDAShoppingActivity activity;

    PdaShoppingRefreshListener(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        activity.loadData();
    }
}
