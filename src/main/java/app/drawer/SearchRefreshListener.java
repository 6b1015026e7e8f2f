/*
 * On pull-to-refresh, resets the shared pageIndex to 1 and reloads the search results, so paging
 * is 1-based.
 */
package app.drawer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meldabex.reading.ui.activity.PDASearchActivity;

class SearchRefreshListener implements OnRefreshListener {
    final ScreenPresenter state;
    final PDASearchActivity activity;

    SearchRefreshListener(ScreenPresenter state, PDASearchActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The reset must come before refreshResults. Otherwise the reload would fetch whatever
        // page load-more last reached.
        this.state.pageIndex = 1;
        this.activity.refreshResults();
    }
}
