// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState): the states of the layout.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library defines more states in another order, so ordinal comparisons made against this list
 * hold only here.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
