/*
 * Lazily loaded list of study seat appointments. onCreateView fills the list fields shared with
 * BaseLazyListFragment, seeds the adapter from a cached Result stored under tag, and hides the
 * ranking button. loadData then requests the current page from SeminarroomApi with the fragment as
 * callback. The Unbinder saved in onCreateView is released in onDestroyView.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseLazyListFragment;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.SeminarroomApi;
import com.meldabex.reading.ui.activity.SelfStudyRankingActivity;
import com.meldabex.reading.ui.fragment.fragmnetserver.StudySeatAppointmentAdapter;
import com.meldabex.reading.ui.fragment.fragmnetserver.bean.StudySeatAppointmentDTO;

import java.util.List;

public class StudySeatRecordFragment extends BaseLazyListFragment<StudySeatAppointmentDTO> {
    Unbinder unbinder;
    @BindView(R.id.btn_self_study_ranking)
    Button btnSelfStudyRanking;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs onCreateView to have run, since unbinder is only set there.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_seat_record_2, null);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_fg_new);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        adapter = new StudySeatAppointmentAdapter(getActivity());
        // 从缓存中获取数据
        Result result = (Result) cache.getAsObject(tag);
        // A cached Result with data marks the list fromCache and shows that data before any
        // request; otherwise fromCache is false and dataList is not reassigned here.
        if (result != null && result.getData() != null) {
            fromCache = true;
            dataList = (List) result.getData();
        } else {
            fromCache = false;
        }

        // Only a BaseListAdapter receives the items; the adapter is attached to the list either
        // way.
        if (adapter instanceof BaseListAdapter) {
            BaseListAdapter listAdapter = (BaseListAdapter) adapter;
            listAdapter.setItems(dataList);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StudySeatRecordItemClickListener(StudySeatRecordFragment.this));

        // Binding must come before the next line, because btnSelfStudyRanking stays null until
        // ButterKnife assigns it.
        unbinder = ButterKnife.bind(this, view);
        btnSelfStudyRanking.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void loadData() {
        // loading marks a request in flight; page comes from the base class.
        loading = true;
        SeminarroomApi api = new SeminarroomApi(getActivity());
        api.listStudySeatAppointments(page, StudySeatRecordFragment.this);
    }

    @OnClick(R.id.btn_self_study_ranking)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SelfStudyRankingActivity.class));
    }
}
