/*
 * Pages through the study-time ranking from SelfStudyRankApi, keyed by type and page. selectType
 * switches month and restarts at page 1, and pull-down also restarts. Pull-up and load-more ask
 * for the next page. Every request's reply goes to SelfStudyRankingCallback, and the activity
 * offers refreshAdapter and showUserMonth for showing results. The two month labels show the
 * active type by their color.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.SelfStudyRankAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.SelfStudyRanInfo;
import com.meldabex.reading.network.SelfStudyRankApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 自习室人气榜单: readers ranked by their study-room time of this month or of last month, in
 * pages, with the user's own place above the list.
 */
public class SelfStudyRankingActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, PullToRefreshListView.OnLoadMoreListener {

    /** Ranking of the current month. */
    private static final String TYPE_THIS_MONTH = "1";
    /** Ranking of the previous month. */
    private static final String TYPE_LAST_MONTH = "2";

    @BindView(R.id.text_this_month)
    TextView textThisMonth;
    @BindView(R.id.text_last_month)
    TextView textLastMonth;
    @BindView(R.id.text_my_rank)
    TextView textMyRank;
    @BindView(R.id.text_my_time)
    TextView textMyTime;

    PullToRefreshListView listView;
    PullToRefreshListView.InternalListViewSDK9 listInternalView;
    List<SelfStudyRanInfo.MonthList> dataList;
    SelfStudyRankAdapter adapter;
    /**
     * page starts at 1 for the first page, and each load-more or pull-up adds one.
     */
    int page;
    View emptyView;
    /**
     * This starts as this month, matching the selectType call at the end of onCreate.
     */
    private String type = TYPE_THIS_MONTH;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_study_ranking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = 1;
        dataList = new ArrayList<>();
        emptyView = getLayoutInflater().inflate(R.layout.common_empty, null);
        listView = (PullToRefreshListView) findViewById(R.id.list_self_study_rank);
        listInternalView = listView.getRefreshableView();
        adapter = new SelfStudyRankAdapter(this);
        adapter.setItems(dataList);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        // Marks this month as active and sends the first request with the load dialog showing.
        selectType(TYPE_THIS_MONTH);
    }

    private void loadData() {
        // The request needs the current library's id and the user's card number from
        // MainApplication, so both must be set before this screen opens.
        new SelfStudyRankApi(this).fetchSelfStudyRank(page, type,
                MainApplication.getInstance().getLibrary().getId(),
                MainApplication.getInstance().getUserLibrary().getCardNumber(),
                new SelfStudyRankingCallback(this));
    }

    /**
     * Shows the ranking of the given month from its first page.
     */
    private void selectType(String type) {
        this.type = type;
        boolean thisMonth = TYPE_THIS_MONTH.equals(type);
        textThisMonth.setTextColor(ContextCompat.getColor(this, thisMonth ? R.color.main_yellow : R.color.list_title));
        textLastMonth.setTextColor(ContextCompat.getColor(this, thisMonth ? R.color.list_title : R.color.main_yellow));
        // Switching month always starts again from page 1, so a page reached in the other month is
        // never reused.
        page = 1;
        showLoadDialog();
        loadData();
    }

    public void onRequestFinished() {
    }

    public void refreshAdapter() {
        // dataList is handed to the adapter again before the redraw, so a list that has been
        // replaced is picked up too.
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The user's own place and time this month; empty when the user has no study time yet.
     */
    void showUserMonth(SelfStudyRanInfo.UserMonth userMonth) {
        if (userMonth == null) {
            textMyRank.setText("");
            textMyTime.setText("");
            return;
        }
        // TextUtils.isEmpty covers both null and empty names, and in either case the card number
        // is shown instead.
        String name = TextUtils.isEmpty(userMonth.getUserName()) ? userMonth.getCardNumber() : userMonth.getUserName();
        textMyRank.setText(name + "  " + getString(R.string.di) + userMonth.getNumber() + getString(R.string.ming));
        // Milliseconds become whole minutes, dropping any remainder. For example, 5,430,000 ms is
        // 90 minutes, shown as 1 with R.string.shi and 30 with R.string.fen.
        long minutes = userMonth.getUseSumTimeByMonth() / 1000 / 60;
        textMyTime.setText(minutes / 60 + getString(R.string.shi) + minutes % 60 + getString(R.string.fen));
    }

    @OnClick({R.id.layout_back, R.id.text_this_month, R.id.text_last_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.text_this_month:
                // Tapping the month already shown does nothing, so the list is not reloaded for no
                // change.
                if (!TYPE_THIS_MONTH.equals(type)) {
                    selectType(TYPE_THIS_MONTH);
                }
                break;
            case R.id.text_last_month:
                if (!TYPE_LAST_MONTH.equals(type)) {
                    selectType(TYPE_LAST_MONTH);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(View moreView) {
        // This asks for the next page of the same month; type stays as selectType left it.
        page++;
        loadData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // This goes back to the first page of the current month without changing type.
        page = 1;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        loadData();
    }
}
