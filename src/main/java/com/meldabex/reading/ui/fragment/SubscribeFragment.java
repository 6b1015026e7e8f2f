/*
 * Tabbed host for the reservation features the user's library has enabled: the seat, study seat,
 * room and cathedra pages share one ViewPager. refreshTabs reads the enabled function list from
 * cache, rebuilds the page list and tab visibility, and selects the first visible tab. It runs
 * from onCreateView and whenever the fragment is shown again. Tab clicks map to pager indices
 * according to which tabs are visible, and onPageSelected maps the shown page back to its tab.
 * Without a logged-in user, both entry points clear session data and open login instead.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.reading.adapter.FragmentPageAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.layout_null)
    RelativeLayout layoutNull;
    @BindView(R.id.text_seat)
    TextView textSeat;
    @BindView(R.id.text_room)
    TextView textRoom;
    @BindView(R.id.text_cathedra)
    TextView textCathedra;
    @BindView(R.id.vp_sub_seat)
    ViewPager mViewPager;
    @BindView(R.id.text_study_seat)
    TextView textStudySeat;
    /**
     * Pages in pager order; refreshTabs empties and refills this same list and hands it to the
     * adapter.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    private FragmentPageAdapter pagerAdapter;
    private boolean hasSeat = false;
    private boolean hasRoom = false;
    private boolean hasCathedra = false;
    private boolean hasStudySeat = false;
    private long userId;
    /**
     * Reused across refreshes, while the other pages are recreated each time.
     */
    private StudySeatFragment studySeatFragment;
    private List<Functions> functions;

    /**
     * Highlights exactly one of the four tabs by clearing every selection first.
     */
    private void selectTab(TextView tv) {
        textSeat.setSelected(false);
        textRoom.setSelected(false);
        textCathedra.setSelected(false);
        textStudySeat.setSelected(false);
        tv.setSelected(true);
    }

    private void switchPage(int index) {
        // false switches pages without the scroll animation.
        mViewPager.setCurrentItem(index, false);
    }

    private void refreshTabs() {
        // 初始化化数据
        Result result = (Result) cache
                .getAsObject("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
        if (result != null) functions = (List) result.getData();
        if (functions == null) functions = MCache.getInstance().getFunctionsList();

        // 计算有哪些Fragment存在
        if (fragments != null) fragments.clear();
        hasSeat = false;
        hasRoom = false;
        hasCathedra = false;
        hasStudySeat = false;
        // With no function list at all the method stops here: fragments is empty, but tab
        // visibility, the adapter and the selection stay as they were.
        if (functions == null) return;
        // Function ids 16, 17, 18 and 30 enable the Seat, Room, Cathedra and StudySeat tabs, and
        // each tab takes its label from the function title; other ids are ignored, and duplicates
        // only set the label again.
        for (Functions function : functions) {
            if (function.getId() == 16) {
                hasSeat = true;
                textSeat.setText(function.getTitle());
            }
            if (function.getId() == 17) {
                hasRoom = true;
                textRoom.setText(function.getTitle());
            }
            if (function.getId() == 18) {
                hasCathedra = true;
                textCathedra.setText(function.getTitle());
            }
            if (function.getId() == 30) {
                hasStudySeat = true;
                textStudySeat.setText(function.getTitle());
            }
        }

        // 配置存在的Fragment
        if (hasSeat) {
            // Pages are added in the order Seat, StudySeat, Room, Cathedra, so a tab's pager index
            // equals the number of visible tabs before it in that order; e.g. with only StudySeat
            // and Cathedra, Cathedra is index 1.
            textSeat.setVisibility(View.VISIBLE);
            SeatFragment mFragment = new SeatFragment();
            fragments.add(mFragment);
        } else {
            textSeat.setVisibility(View.GONE);
        }

        if (hasStudySeat) {
            if (studySeatFragment == null) {
                studySeatFragment = new StudySeatFragment();
            }
            textStudySeat.setVisibility(View.VISIBLE);
            fragments.add(studySeatFragment);
        } else {
            textStudySeat.setVisibility(View.GONE);
        }

        if (hasRoom) {
            textRoom.setVisibility(View.VISIBLE);
            RoomFragment mFragment = new RoomFragment();
            fragments.add(mFragment);
        } else {
            textRoom.setVisibility(View.GONE);
        }
        if (hasCathedra) {
            textCathedra.setVisibility(View.VISIBLE);
            CathedraFragment mFragment = new CathedraFragment();
            fragments.add(mFragment);
        } else {
            textCathedra.setVisibility(View.GONE);
        }

        // With no enabled feature, the empty placeholder replaces the pager.
        if (fragments.size() < 1) {
            layoutNull.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
        } else {
            layoutNull.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
        }

        // The adapter is created once and afterwards only receives the new list.
        if (pagerAdapter == null) pagerAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
        else pagerAdapter.setFragments(fragments);

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // The highlighted tab is the first visible one in pager order, which is the tab of the
        // page at index 0.
        if (textSeat.getVisibility() == View.VISIBLE) {
            selectTab(textSeat);
        } else if (textStudySeat.getVisibility() == View.VISIBLE) {
            selectTab(textStudySeat);
        } else if (textRoom.getVisibility() == View.VISIBLE) {
            selectTab(textRoom);
        } else if (textCathedra.getVisibility() == View.VISIBLE) {
            selectTab(textCathedra);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe, null);
        ButterKnife.bind(this, view);
        // Without a user, session data is cleared and login is started, and the tabs, which need
        // a user, are not built.
        if (MainApplication.getInstance().getLoginUser() != null) {
            userId = MainApplication.getInstance().getLoginUser().getId();
        } else {
            // Clears the app cache and stored preferences, removes all tracked activities, then
            // opens LoginActivity.
            ToastUtils.showToast(getActivity(), getString(R.string.wei_zhi_cuo_wu_chong_xin_deng_lu));
            Intent intent = new Intent();
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(getActivity());// 清除用户信息
            intent.setClass(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityCollector.removeAllActivity();
            startActivity(intent);
            return view;
        }
        refreshTabs();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // onHiddenChanged passes true when the fragment becomes hidden, so this branch runs when
        // it is shown again.
        if (!isVisibleToUser && layoutNull != null) {// view未初始化时不进入
            // Same session reset as in onCreateView when the user is gone; otherwise the tabs are
            // rebuilt from current function data.
            if (MainApplication.getInstance().getLoginUser() == null) {
                ToastUtils.showToast(getActivity(), getString(R.string.wei_zhi_cuo_wu_chong_xin_deng_lu));
                Intent intent = new Intent();
                MainApplication.getInstance().cache.clear();
                SPUtils.clear(getActivity());// 清除用户信息
                intent.setClass(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityCollector.removeAllActivity();
                startActivity(intent);
            } else {
                refreshTabs();
            }
        }
    }

    @OnClick({ R.id.text_seat, R.id.text_room, R.id.text_cathedra, R.id.text_study_seat })
    public void onClick(View view) {
        int id = view.getId();
        // Seat is always first in pager order when present, so it maps to index 0.
        if (id == R.id.text_seat) {
            switchPage(0);
        } else if (id == R.id.text_room) {
            // Room follows Seat and StudySeat: both visible gives index 2, one gives 1, none gives
            // 0.
            if ((textSeat.getVisibility() == View.VISIBLE) && textStudySeat.getVisibility() == View.VISIBLE) {
                switchPage(2);
            } else if (textSeat.getVisibility() == View.VISIBLE || textStudySeat.getVisibility() == View.VISIBLE) {
                switchPage(1);
            } else {
                switchPage(0);
            }
        } else if (id == R.id.text_cathedra) {
            // With Seat, Room and StudySeat all visible, Cathedra is the fourth page, index 3; the
            // later branches pick lower indices from the same visibility checks.
            if (((textSeat.getVisibility() == View.VISIBLE) && textRoom.getVisibility() == View.VISIBLE) &&
                    textStudySeat.getVisibility() == View.VISIBLE) {
                switchPage(3);
            } else if (((textSeat.getVisibility() == View.VISIBLE) && textRoom.getVisibility() == View.VISIBLE) ||
                    textStudySeat.getVisibility() == View.VISIBLE || (textRoom.getVisibility() == View.VISIBLE &&
                    textSeat.getVisibility() == View.VISIBLE) || textStudySeat.getVisibility() == View.VISIBLE ||
                    (textStudySeat.getVisibility() == View.VISIBLE && textRoom.getVisibility() == View.VISIBLE) ||
                    textSeat.getVisibility() == View.VISIBLE) {
                switchPage(2);
            } else if (((textSeat.getVisibility() == View.GONE) && textRoom.getVisibility() == View.VISIBLE) ||
                    textStudySeat.getVisibility() == View.VISIBLE || (textRoom.getVisibility() == View.GONE &&
                    textSeat.getVisibility() == View.VISIBLE) || textStudySeat.getVisibility() == View.VISIBLE ||
                    (textStudySeat.getVisibility() == View.GONE && textRoom.getVisibility() == View.VISIBLE) ||
                    textSeat.getVisibility() == View.VISIBLE || textSeat.getVisibility() == View.GONE ||
                    textStudySeat.getVisibility() == View.VISIBLE) {
                switchPage(1);
            } else {
                switchPage(0);
            }
        } else if (id == R.id.text_study_seat) {
            // StudySeat comes right after Seat, so its index is 1 when Seat is visible and 0
            // otherwise.
            if (textSeat.getVisibility() == View.VISIBLE) {
                switchPage(1);
            } else {
                switchPage(0);
            }
        }
    }

    /**
     * Scroll state and offsets are not used.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step when the user swipes; the page's class decides the tab,
        // so this holds whatever the page's index.
        BaseFragment currentFragment = fragments.get(position);
        if (currentFragment instanceof SeatFragment) {
            selectTab(textSeat);
        }
        if (currentFragment instanceof RoomFragment) {
            selectTab(textRoom);
        }
        if (currentFragment instanceof CathedraFragment) {
            selectTab(textCathedra);
        }
        if (currentFragment instanceof StudySeatFragment) {
            selectTab(textStudySeat);
        }
    }

}
