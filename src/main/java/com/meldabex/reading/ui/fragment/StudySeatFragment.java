package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.D;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 预约座位的主fragment
 */
public class StudySeatFragment extends BaseFragment {
    @BindView(R.id.frame_main)
    FrameLayout frameMainLayout;

    /**
     * Set only once the view exists, so a visibility change that arrives earlier does not start a
     * fragment transaction on a missing container.
     */
    protected boolean viewCreated = false;

    // 首页 / 规则页
    private StudySeatHomeFragment homeFragment;
    private StudySeatRuleFragment ruleFragment;

    /**
     * Runs again on every show or visibility change, replacing the fragment in frame_main each
     * time.
     */
    private void showInitialPage() {
        // 判断是否第一次进入此页面
        if ((Boolean) SPUtils.get(j(), "isFirstSeat", true)) {
            showRuleFragment(); // 展示规则页
        } else {
            showHomeFragment(); // 展示首页
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat, null);
        ButterKnife.bind(this, view);
        showInitialPage();
        return view;
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 77 with RESULT_OK refreshes the home page; any other result is ignored.
            case 77:
                if (resultCode == Activity.RESULT_OK) {
                    refreshHome();
                }
                break;
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void a(boolean hidden) {
        super.a(hidden);
        // frameMainLayout is null before binding, and in that case nothing is done.
        if (!hidden && frameMainLayout != null) {
            // 已登录则显示页面，否则返回登录页
            if (MainApplication.getInstance().getUser() != null) {
                showInitialPage();
            } else {
                ToastUtils.showToast(a(), a(R.string.wei_zhi_cuo_wu_chong_xin_deng_lu));
                Intent intent = new Intent();
                // Before going back to login, the session cache and all preferences are cleared
                // and every activity is finished, so nothing from the old session stays on the
                // back stack.
                MainApplication.getInstance().cache.clear();
                SPUtils.clear(a());
                intent.setClass(a(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityCollector.removeAllActivity();
                a(intent);
            }
        }
    }

    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            showInitialPage();
        }
    }

    // 刷新首页
    public void refreshHome() {
        homeFragment.onSeatBranchChosen();
    }

    // 加载首页
    public void showHomeFragment() {
        D fragmentTransaction = i().a();
        // The same instance is reused, so its state survives being swapped back in.
        if (homeFragment == null) {
            homeFragment = new StudySeatHomeFragment();
        }
        fragmentTransaction.b(R.id.frame_main, homeFragment);
        fragmentTransaction.b();
    }

    // 加载规则页面
    public void showRuleFragment() {
        D fragmentTransaction = i().a();
        if (ruleFragment == null) {
            ruleFragment = new StudySeatRuleFragment();
        }
        fragmentTransaction.b(R.id.frame_main, ruleFragment);
        fragmentTransaction.b();
    }
}
