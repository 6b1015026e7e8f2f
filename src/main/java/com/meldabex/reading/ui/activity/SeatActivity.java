/*
 * Shows up to four record tabs (seat, study seat, room, cathedra) over a ViewPager. Which tabs
 * appear depends on a cached list of Functions for the logged-in user. setupViewPager reveals a
 * tab and adds its fragment for each matching function id, always in the order seat, study seat,
 * room, cathedra, so a tab's page index equals the number of visible tabs before it. Tab clicks
 * turn that order into a page index and scroll there. onPageSelected then maps the shown
 * fragment's type back to a tab and highlights it, so the highlight follows the page rather than
 * the click.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.FragmentPageAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.fragment.CathedraRecordFragment;
import com.meldabex.reading.ui.fragment.RoomRecordFragment;
import com.meldabex.reading.ui.fragment.SeatRecordFragment;
import com.meldabex.reading.ui.fragment.StudySeatRecordFragment;
import com.meldabex.reading.utils.MCache;

import java.util.ArrayList;
import java.util.List;

public class SeatActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.frame_main)
    ViewPager mViewPager;
    @BindView(R.id.text_cathedra)
    TextView textCathedra;
    @BindView(R.id.text_room)
    TextView textRoom;
    @BindView(R.id.text_seat)
    TextView textSeat;
    @BindView(R.id.text_study_seat)
    TextView textStudySeat;
    private FragmentPageAdapter pagerAdapter;
    /**
     * Each flag is set by setupViewPager when its function id is present, and decides whether that
     * tab's fragment is added.
     */
    private boolean cathedraEnabled = false;
    private boolean seatEnabled = false;
    private boolean studySeatEnabled = false;
    private boolean roomEnabled = false;
    /**
     * Pages in display order; onClick computes indexes into this list and onPageSelected reads it
     * by position. It stays empty when no function list is found.
     */
    List<BaseFragment> fragments;
    private List<Functions> functions;

    /**
     * Clears all four tabs before selecting one, so at most one tab is highlighted at a time.
     */
    private void updateTabSelection(TextView selection) {
        textSeat.setSelected(false);
        textRoom.setSelected(false);
        textCathedra.setSelected(false);
        textStudySeat.setSelected(false);
        selection.setSelected(true);
    }

    private void selectPage(int page) {
        // The true flag animates the scroll; when the page actually changes, ViewPager calls
        // onPageSelected, which moves the highlight.
        mViewPager.setCurrentItem(page, true);
    }

    // Page indexes follow the order of the visible tabs; ViewPager clamps indexes beyond the last page
    @OnClick({R.id.text_seat, R.id.text_room, R.id.text_cathedra, R.id.layout_back,R.id.text_study_seat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.text_seat:
                selectPage(0);
                break;
            case R.id.text_study_seat:
                // The seat page, when present, is always first, so study seat sits at index 1
                // behind it and at 0 otherwise.
                if (textSeat.getVisibility() == View.VISIBLE) {
                    selectPage(1);
                } else {
                    selectPage(0);
                }
                break;
            case R.id.text_room:
                // The room page's index is how many of seat and study seat are visible: both gives
                // 2, one gives 1, neither gives 0.
                if (textSeat.getVisibility() == View.VISIBLE && textStudySeat.getVisibility() == View.VISIBLE) {// 2个
                    selectPage(2);
                    break;
                } else if (textSeat.getVisibility() == View.VISIBLE || textStudySeat.getVisibility() == View.VISIBLE) {
                    selectPage(1);
                } else {
                    selectPage(0);
                }
                break;
            case R.id.text_cathedra:
                // Cathedra is added last, so with the other three tabs all visible it is page 3.
                if (textSeat.getVisibility() == View.VISIBLE && textRoom.getVisibility() == View.VISIBLE && textStudySeat.getVisibility() == View.VISIBLE) {
                    selectPage(3);
                } else if (textSeat.getVisibility() == View.VISIBLE && textRoom.getVisibility() == View.VISIBLE || textStudySeat.getVisibility() == View.VISIBLE || textSeat.getVisibility() == View.VISIBLE) {
                    selectPage(2);
                } else if ((textSeat.getVisibility() == View.GONE && textRoom.getVisibility() == View.VISIBLE) || textStudySeat.getVisibility() == View.VISIBLE) {
                    selectPage(1);
                } else if (textRoom.getVisibility() == View.GONE && textSeat.getVisibility() == View.VISIBLE) {
                    selectPage(1);
                } else if (textSeat.getVisibility() == View.VISIBLE || textSeat.getVisibility() == View.GONE || textStudySeat.getVisibility() == View.VISIBLE) {
                    selectPage(1);
                } else if (textStudySeat.getVisibility() == View.GONE && textRoom.getVisibility() == View.VISIBLE) {
                    selectPage(1);
                } else {
                    selectPage(0);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seat_record;
    }

    @Override
    public void onPageSelected(int position) {
        // Checks the fragment's type instead of trusting the position, so the right tab lights up
        // whichever tabs were hidden.
        BaseFragment fragment = fragments.get(position);
        if (fragment instanceof SeatRecordFragment) {
            updateTabSelection(textSeat);
        }
        if (fragment instanceof RoomRecordFragment) {
            updateTabSelection(textRoom);
        }
        if (fragment instanceof CathedraRecordFragment) {
            updateTabSelection(textCathedra);
        }
        if (fragment instanceof StudySeatRecordFragment) {
            updateTabSelection(textStudySeat);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void setupViewPager() {
        // The cache key joins FUNCTIONS with the logged-in user's id, so each user's function list
        // is stored separately.
        Result result = (Result) cache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
        if (null != result) {
            functions = (List<Functions>) result.getData();
        }
        // Falls back to the in-memory list from MCache when the cache has no entry for this user.
        if (functions == null) {
            functions = MCache.getInstance().getFunctionsList();
        }

        fragments = new ArrayList<>();
        // With no function list the fragment list stays empty and no adapter or page listener is
        // set, so the pager shows nothing.
        if (functions == null) {
            return;
        }
        // Function ids 16, 30, 17 and 18 switch on the seat, study seat, room and cathedra tabs
        // and use the function's title as the tab text; a repeated id only sets the same flag
        // again, so no fragment is added twice.
        for (Functions f : functions) {
            if (f.getId() == 16) {
                seatEnabled = true;
                textSeat.setVisibility(View.VISIBLE);
                textSeat.setText(f.getTitle());
            }
            if (f.getId() == 30) {
                studySeatEnabled = true;
                textStudySeat.setVisibility(View.VISIBLE);
                textStudySeat.setText(f.getTitle());
            }
            if (f.getId() == 17) {
                roomEnabled = true;
                textRoom.setVisibility(View.VISIBLE);
                textRoom.setText(f.getTitle());
            }
            if (f.getId() == 18) {
                cathedraEnabled = true;
                textCathedra.setVisibility(View.VISIBLE);
                textCathedra.setText(f.getTitle());
            }
        }
        // Fragments are added in this fixed order whatever order the functions arrive in;
        // onClick's index arithmetic depends on it.
        if (seatEnabled) {
            SeatRecordFragment seat = new SeatRecordFragment();
            fragments.add(seat);
        }
        if(studySeatEnabled){
            StudySeatRecordFragment studySeat=new StudySeatRecordFragment();
            fragments.add(studySeat);
        }
        if (roomEnabled) {
            RoomRecordFragment room = new RoomRecordFragment();
            fragments.add(room);
        }
        if (cathedraEnabled) {
            CathedraRecordFragment cathedra = new CathedraRecordFragment();
            fragments.add(cathedra);
        }
        pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        // Highlights the first visible tab, using the same order the fragments were added, so the
        // highlight matches page 0 from the start.
        if (textSeat.getVisibility() == View.VISIBLE) {
            updateTabSelection(textSeat);
        } else if (textStudySeat.getVisibility() == View.VISIBLE) {
            updateTabSelection(textStudySeat);
        } else if (textRoom.getVisibility() == View.VISIBLE) {
            updateTabSelection(textRoom);
        } else if (textCathedra.getVisibility() == View.VISIBLE) {
            updateTabSelection(textCathedra);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewPager reads the tab views and the pager, so it must run only once they are
        // bound.
        setupViewPager();
    }
}
