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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()){
            lazyLoad();
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated =true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before the view is created, so both flags are needed; that case
        // loads via the check in onActivityCreated instead.
        if (isVisibleToUser&&viewCreated&&!dataLoaded){
            lazyLoad();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
