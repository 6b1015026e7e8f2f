/*
 * Hosts either the seat rules page or the seat home page in frame_main, chosen by the stored
 * isFirstSeat flag, which counts as true when nothing is stored. The choice is made again on
 * create, whenever the fragment is unhidden with a logged-in user, and whenever it becomes visible
 * to the user after its view exists. If no user is logged in when it is unhidden, it shows a
 * toast, clears the app cache and stored preferences, closes all activities and opens
 * LoginActivity. A result with request code 66 and RESULT_OK refreshes the home page's seat data.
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

public class SeatFragment extends BaseFragment {

    @BindView(R.id.frame_main)
    FrameLayout frameMainLayout;

    /**
     * Each child fragment is created once, and the same instance is reused by every later switch.
     */
    private SeatRuleFragment ruleFragment;
    private SeatHomeFragment homeFragment;

    /**
     * Set in onViewCreated so that setUserVisibleHint, which can arrive before the view exists,
     * does not replace children in a missing frame_main.
     */
    protected boolean viewCreated = false;

    private void showInitialPage() {
        boolean isFirst = (boolean)SPUtils.get(getContext(), "isFirstSeat", true);
        if (isFirst) {
            showRuleFragment();
        } else {
            showHomeFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat, null);
        ButterKnife.bind(this, view);
        showInitialPage();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // refreshHome calls homeFragment directly, so it throws if showHomeFragment has never run,
        // for example when only the rules page was shown.
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            refreshHome();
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
        if (!hidden) {
            // frameMainLayout stays null until the view is bound, so hidden-state changes before
            // that are ignored.
            if (frameMainLayout != null) {
                if (MainApplication.getInstance().getLoginUser() != null) {
                    showInitialPage();
                } else {
                    ToastUtils.showToast(getActivity(), getString(R.string.wei_zhi_cuo_wu_chong_xin_deng_lu));
                    Intent it = new Intent();
                    // Cached data and stored preferences are cleared before the app returns to the
                    // login screen.
                    MainApplication.getInstance().cache.clear();
                    SPUtils.clear(getActivity());
                    it.setClass(getActivity(), LoginActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityCollector.removeAllActivity();
                    startActivity(it);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewCreated) {
                showInitialPage();
            }
        }
    }

    public void refreshHome() {
        homeFragment.refreshSeatData();
    }

    public void showHomeFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if(homeFragment == null){
            homeFragment = new SeatHomeFragment();
        }
        // replace swaps out whichever child is showing. commitAllowingStateLoss lets this run even
        // after state is saved, but the change may be lost if the fragment is later restored.
        transaction.replace(R.id.frame_main, homeFragment);
        transaction.commitAllowingStateLoss();
    }

    public void showRuleFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if(ruleFragment == null) {
            ruleFragment = new SeatRuleFragment();
        }
        transaction.replace(R.id.frame_main, ruleFragment);
        transaction.commitAllowingStateLoss();
    }
}
