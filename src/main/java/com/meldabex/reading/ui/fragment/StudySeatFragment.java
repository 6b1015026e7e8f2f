/*
 * Hosts the seat-booking screen as a container that swaps a rules page or a home page into its
 * frame, chosen by the "isFirstSeat" preference. The choice is remade when the view is created,
 * when the fragment is unhidden, and when it becomes visible to the user after its view exists.
 * Being unhidden while no user is logged in instead clears the cache and preferences and starts
 * the login screen. Both child pages are created on first use and then reused.
 */
package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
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
     * Set in onViewCreated so setUserVisibleHint, which may run before the view exists, only swaps
     * children once the frame is there.
     */
    protected boolean viewCreated = false;

    // 首页 / 规则页
    private StudySeatHomeFragment homeFragment;
    private StudySeatRuleFragment ruleFragment;

    private void showInitialPage() {
        // 判断是否第一次进入此页面
        if ((Boolean) SPUtils.get(getContext(), "isFirstSeat", true)) {
            showRuleFragment(); // 展示规则页
        } else {
            showHomeFragment(); // 展示首页
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat, null);
        ButterKnife.bind(this, view);
        showInitialPage();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 77 is handled, and only a RESULT_OK reply refreshes the home page.
        switch (requestCode) {
            case 77:
                if (resultCode == Activity.RESULT_OK) {
                    refreshHome();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // frameMainLayout is null until ButterKnife binds it, so an unhide before the view exists
        // does nothing.
        if (!hidden && frameMainLayout != null) {
            // 已登录则显示页面，否则返回登录页
            if (MainApplication.getInstance().getLoginUser() != null) {
                showInitialPage();
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.wei_zhi_cuo_wu_chong_xin_deng_lu));
                Intent intent = new Intent();
                MainApplication.getInstance().cache.clear();
                SPUtils.clear(getActivity());
                intent.setClass(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityCollector.removeAllActivity();
                startActivity(intent);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            showInitialPage();
        }
    }

    // 刷新首页
    public void refreshHome() {
        // homeFragment is created only in showHomeFragment, so this expects the home page to have
        // been shown at least once.
        homeFragment.onSeatBranchChosen();
    }

    // 加载首页
    public void showHomeFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (homeFragment == null) {
            homeFragment = new StudySeatHomeFragment();
        }
        // replace removes whatever child is in frame_main; commitAllowingStateLoss lets the swap
        // run even after state has been saved, at the cost of losing it if the activity is
        // restored.
        fragmentTransaction.replace(R.id.frame_main, homeFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 加载规则页面
    public void showRuleFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (ruleFragment == null) {
            ruleFragment = new StudySeatRuleFragment();
        }
        fragmentTransaction.replace(R.id.frame_main, ruleFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
