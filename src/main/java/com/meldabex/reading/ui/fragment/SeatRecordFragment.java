/*
 * Shows the user's seat appointment history as a pull-to-refresh list fed by paged API calls, and
 * shows or hides a self-study ranking button according to the user's function list. onCreateView
 * seeds the list from a cached result when one exists, then loadData fetches page by page with the
 * fragment itself as the callback. The ButterKnife binding made in onCreateView is released in
 * onDestroyView.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.reading.adapter.AppointmentAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.SeatAppointment;
import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.SelfStudyRankingActivity;
import com.meldabex.reading.utils.MCache;

import java.util.List;

/*
预约记录
 */
public class SeatRecordFragment extends BaseLazyListFragment<SeatAppointment> {
    @BindView(R.id.btn_self_study_ranking)
    Button btnSelfStudyRanking;
    Unbinder unbinder;
    private boolean hasSelfStudyRanking = false;
    private List<Functions> functions;
    @Override
    protected void loadData() {
        // loading is raised before the request is sent, and the request is kept; page and the
        // other state come from the base class.
        loading = true;
        request = new ApiClient(getActivity()).getAppointmentPage(page, this);
    }

    /**
     * unbinder is set only in onCreateView(...), so this expects the view to have been created, and a second
     * unbind would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_seat_record_2, null);
        listView
                = (PullToRefreshListView) view
                .findViewById(R.id.lv_fg_new);

        listInternalView = listView.getRefreshableView();
        adapter = new AppointmentAdapter(getActivity());
        // The inherited cache is keyed by tag; a cached result with non-null data is shown at once
        // and fromCache records that, otherwise dataList keeps what the base class holds.
        Result<List<SeatAppointment>> r = (Result<List<SeatAppointment>>) cache.getAsObject(tag);
        if (r != null && r.getData() != null) {
            fromCache = true;
            dataList = r.getData();
        } else {
            fromCache = false;
        }
        if (adapter instanceof BaseListAdapter) {
            ((BaseListAdapter<SeatAppointment>) adapter).setItems(dataList);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SeatRecordItemClickListener(this));
        // Binding must come after inflation and before btnSelfStudyRanking is used below, since
        // this call fills that field.
        unbinder = ButterKnife.bind(this, view);
        //读取功能列表，判断是否显示排行榜
       Result<List<Functions>> result = (Result<List<Functions>>) cache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
        if (result != null){
            functions = result.getData();
        }
        if (functions == null){
            functions = MCache.getInstance().getFunctionsList();
        }
        if (functions != null){
            for (Functions functions1 : functions){
                // The button is shown only when some function has id 31; the flag is only ever set
                // to true, so once found it stays true for this fragment instance.
                if (functions1.getId()==31){
                    hasSelfStudyRanking = true;
                    break;
                }
            }
        }
        if (hasSelfStudyRanking){
            btnSelfStudyRanking.setVisibility(View.VISIBLE);
        }else {
            btnSelfStudyRanking.setVisibility(View.GONE);
        }

        return view;
    }

    @OnClick(R.id.btn_self_study_ranking)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SelfStudyRankingActivity.class));
    }
}
