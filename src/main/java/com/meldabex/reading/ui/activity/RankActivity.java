/*
 * Shows ranked book lists as ViewPager pages with five text tabs above them. onCreate builds pages
 * from the book types cached under TAG, then requests fresh types through RankLoadCallback;
 * populateFragments rebuilds the page list from rankTypes. Tab taps move the pager and page
 * changes move the tab highlight, so the two stay in step.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.FragmentPageAdapter;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.bean.GoodBookType;
import com.meldabex.reading.network.BookApiClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.fragment.GoodBookListFragment;
import com.meldabex.reading.ui.fragment.RecommendFragment;
import com.meldabex.reading.ui.widget.TitleWidget;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.layout_title)
    TitleWidget  titleWidget;

    @BindView(R.id.tv_rank_one)
    TextView tvOne;
    @BindView(R.id.tv_rank_two)
    TextView tvTwo;
    @BindView(R.id.tv_rank_three)
    TextView tvThree;
    @BindView(R.id.tv_rank_four)
    TextView tvFour;
    @BindView(R.id.tv_rank_five)
    TextView tvFive;

    @BindView(R.id.vp_rank)
    ViewPager mViewPager;

    private FragmentPageAdapter pagerAdapter;
    /**
     * The same list is handed to pagerAdapter, and populateFragments clears and refills it in
     * place.
     */
    List<BaseFragment> fragments;
    /**
     * Book types behind the pages, one page each; set non-null in onCreate.
     */
    List<GoodBookType> rankTypes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a functionsTitle extra the title widget keeps the title it already has.
        String functionsTitle = getIntent().getStringExtra("functionsTitle");
        if (!TextUtils.isEmpty(functionsTitle)) {
            titleWidget.setTitle(functionsTitle);
        }

        // A cache miss, or a cached result without data, leaves rankTypes empty, so the pager
        // starts with no pages.
        Result<List<GoodBookType>> result = (Result<List<GoodBookType>>) cache.getAsObject(TAG);
        rankTypes = result == null || result.getData() == null ? new ArrayList<GoodBookType>() : result.getData();
        fragments = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new FragmentPageAdapter(fm, fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);

        // Tab one is highlighted up front to match the pager's first page, index 0.
        selectTab(tvOne);
        populateFragments();

        showLoadDialog();
        loadRankList();
    }

    /**
     * 加载图书分类
     */
    private void loadRankList() {
        BookApiClient client = new BookApiClient(this);
        client.listBookTypes(new RankLoadCallback(this));
    }

    /**
     * 生成fragments
     */
    final void populateFragments() {
        // Clearing first keeps repeated calls from stacking duplicate pages.
        fragments.clear();
        BaseLazyListFragment fragment;
        GoodBookType type;
        for (int i = 0; i < rankTypes.size(); i++) {
            type = rankTypes.get(i);
            // Key id 101 gets a RecommendFragment themed by that id; every other type gets a
            // GoodBookListFragment whose category is the id as text, e.g. 7 becomes "7".
            if (type.getKeyid() == 101) {
                fragment = new RecommendFragment();
                ((RecommendFragment) fragment).setTheme(type.getKeyid() + "");
            } else {
                fragment = new GoodBookListFragment();
                ((GoodBookListFragment) fragment).setCategory(type.getKeyid() + "");
            }
            fragment.setLabel(type.getTitle());
            fragments.add(fragment);
        }

        // The adapter is given the refilled list and told to refresh, so the pager picks up the
        // new page count.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Exactly one tab ends selected: all five are cleared, then the given one is set.
     */
    private void selectTab(TextView textView) {
        tvOne.setSelected(false);
        tvTwo.setSelected(false);
        tvThree.setSelected(false);
        tvFour.setSelected(false);
        tvFive.setSelected(false);
        textView.setSelected(true);
    }

    private void setCurrentPage(int index) {
        // Passing true animates the pager to the page instead of jumping.
        mViewPager.setCurrentItem(index, true);
    }

    //ViewPager页面切换监听
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 1 to 4 map to tabs two to five; position 0 or any position above 4 falls to
        // tab one, so a sixth page highlights tab one.
        TextView tab = tvOne;
        switch (position) {
            case 1:
                tab = tvTwo;
                break;
            case 2:
                tab = tvThree;
                break;
            case 3:
                tab = tvFour;
                break;
            case 4:
                tab = tvFive;
                break;
        }
        selectTab(tab);
    }

    /**
     * Scroll states are ignored; only the settled page selection updates the tabs.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @OnClick({R.id.tv_rank_one, R.id.tv_rank_two, R.id.tv_rank_three,
            R.id.tv_rank_four, R.id.tv_rank_five})
    public void OnClick(View v) {
        // Each tab maps to a fixed page index from 0 to 4; with fewer pages ViewPager clamps the
        // index to the last page.
        switch (v.getId()) {
            case R.id.tv_rank_one:
                setCurrentPage(0);
                break;
            case R.id.tv_rank_two:
                setCurrentPage(1);
                break;
            case R.id.tv_rank_three:
                setCurrentPage(2);
                break;
            case R.id.tv_rank_four:
                setCurrentPage(3);
                break;
            case R.id.tv_rank_five:
                setCurrentPage(4);
                break;
        }
    }
}
