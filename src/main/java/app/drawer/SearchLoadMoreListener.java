/*
 * On a load-more gesture, advances ScreenPresenter's shared pageIndex and asks the search activity
 * to fetch results for that page.
 */
package app.drawer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.meldabex.reading.ui.activity.PDASearchActivity;

class SearchLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final ScreenPresenter state;
    final PDASearchActivity activity;

    SearchLoadMoreListener(ScreenPresenter state, PDASearchActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The increment must come before refreshResults so the request uses the next page. For
        // example, pageIndex 1 becomes 2. SearchRefreshListener resets it to 1.
        this.state.pageIndex++;
        this.activity.refreshResults();
    }
}
