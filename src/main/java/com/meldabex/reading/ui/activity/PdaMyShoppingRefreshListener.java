/*
 * Pull-down refresh handler for the PDA shopping list. It sets the activity's page field back to 1
 * and then calls loadShoppingList.
 */
package com.meldabex.reading.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 购物车下拉刷新
 */
class PdaMyShoppingRefreshListener implements OnRefreshListener {

    final PDAMyShoppingActivity activity;

    PdaMyShoppingRefreshListener(PDAMyShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.page = 1;
        activity.loadShoppingList();
    }
}
