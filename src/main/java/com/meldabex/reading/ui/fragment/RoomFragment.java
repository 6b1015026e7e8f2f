/*
 * Hosts one child fragment in frame_main: RoomRuleFragment while the stored isFirstSeat preference
 * is true or absent, and RoomHomeFragment otherwise. The choice is made again when the view is
 * created, when onHiddenChanged shows the fragment again after a login check, and when
 * setUserVisibleHint reports it visible once onViewCreated has run. Both children are created on
 * first use and then reused. A result with request code 66 and RESULT_OK asks the home child to
 * reload.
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

public class RoomFragment extends BaseFragment {
    @BindView(R.id.frame_main)
    FrameLayout frameMainLayout;

    protected boolean viewCreated = false;

    /**
     * Created lazily by showHomeFragment and showRuleFragment and then kept, so later replacements
     * reattach the same instances.
     */
    private RoomHomeFragment homeFragment;
    private RoomRuleFragment ruleFragment;

    private void showInitialFragment() {
        // The default true means a device with no stored value starts on the rule page; the stored
        // value must be a Boolean for the cast to succeed.
        boolean isFirstSeat = (Boolean) SPUtils.get(getContext(), "isFirstSeat", true);

        //即第一次进来显示选座规则，否则显示选座主页面
        if(isFirstSeat){
            showRuleFragment();
        }else{
            showHomeFragment();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat, null);
        ButterKnife.bind(this,view);

        showInitialFragment();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==66&&resultCode==Activity.RESULT_OK){
            refreshHome();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set so that setUserVisibleHint() does not replace child fragments before the container view exists.
        viewCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Null means onCreateView has not bound the views yet.
            if(frameMainLayout==null)return;

            if (MainApplication.getInstance().getLoginUser() != null) {
                showInitialFragment();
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
        if(isVisibleToUser){
            // only refresh once the view exists
            if(viewCreated){
                showInitialFragment();
            }
        }
    }

    /**
     * Expects showHomeFragment to have run, since homeFragment is only created there.
     */
    public void refreshHome() {
        homeFragment.reloadNotes();
    }


    public void showHomeFragment(){
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if(homeFragment==null){
            homeFragment = new RoomHomeFragment();
        }
        // replace removes whichever child occupies frame_main. commitAllowingStateLoss does not
        // throw after the state has been saved, but such a change may be lost if that state is
        // restored.
        fragmentTransaction.replace(R.id.frame_main,homeFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    public void showRuleFragment(){
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if(ruleFragment==null){
            ruleFragment = new RoomRuleFragment();
        }
        fragmentTransaction.replace(R.id.frame_main,ruleFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


}
