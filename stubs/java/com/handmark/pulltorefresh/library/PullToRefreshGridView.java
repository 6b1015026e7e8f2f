// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshGridView), with the public
// inner grid class the app's fork exposes.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        // Gets a generated id, unlike the library, which gives the grid its own fixed gridview id.
        GridView gv = new InternalGridViewSDK9(context, attrs);
        gv.setId(generateViewId());
        return gv;
    }

    @Override
    public InternalGridViewSDK9 getRefreshableView() {
        return (InternalGridViewSDK9) super.getRefreshableView();
    }

    public static class InternalGridViewSDK9 extends GridView {
        public InternalGridViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
