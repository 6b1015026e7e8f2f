package com.meldabex.reading.base;

import android.os.Bundle;
import android.view.View;

/**
 * Loads data once the fragment is visible and its view exists; subclasses set dataLoaded after
 * success to stop repeat loads.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected boolean viewCreated = false;
    public boolean dataLoaded = false;//数据是否已经加载好
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        if (z()){
            lazyLoad();
        }


    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        viewCreated =true;
    }

    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
        // Visibility can change before the view is created, so both flags are needed; that case
        // loads via the check in b instead.
        if (isVisibleToUser&&viewCreated&&!dataLoaded){
            lazyLoad();
        }
    }
    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    /**
     * 懒加载
     */
    public void lazyLoad(){
        showLoadDialog();
        loadData();
    }
    protected abstract void loadData();
}
