/*
 * Screen with no logic of its own: it only gives BaseActivity the activity_current_version layout
 * id.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;

/**
 * 当前版本
 */
public class CurrentVersionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_version;
    }
}
