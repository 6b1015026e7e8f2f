/*
 * Seminar room home page. After binding it sets the title, and loadData, which overrides the
 * BaseLazyFragment hook, issues two seminar room requests, for my appointments and for the room
 * notes, whose callbacks receive this fragment. updateRuleMessage switches between two rule
 * banners based on the notes, and tapping either banner asks the parent RoomFragment to show the
 * rule page. A result with request code 33 and RESULT_OK repeats the load.
 */
package com.meldabex.reading.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseLazyFragment;
import com.meldabex.reading.bean.RoomNotesDTO;
import com.meldabex.reading.network.SeminarroomApi;

import java.util.Locale;

public class RoomHomeFragment extends BaseLazyFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.frame_main)
    FrameLayout frameMainLayout;
    @BindView(R.id.text_count_msg)
    TextView textCountMsg;
    @BindView(R.id.layout_show_rule)
    LinearLayout layoutShowRule;
    @BindView(R.id.layout_show_rule_2)
    LinearLayout layoutShowRule2;

    RoomListFragment roomListFragment;
       MyRoomFragment myRoomFragment;
    /** True while the appointments request runs; RoomAppointmentCallback clears it. */
    boolean loading;

    /**
     * Null notes leave both banners as they are. With whetherShow true the second banner is shown,
     * and its text joins four string resources with three counts whose order depends on the
     * language. For lastFewDays 30, cancelAfterApprovalCount 2 and maxCancelCount 3, English
     * locales insert 2, 3, 30 and all others insert 30, 2, 3.
     */
    void updateRuleMessage(RoomNotesDTO roomNotesDTO) {
        if(roomNotesDTO==null){
            return;
        }

        if(roomNotesDTO.getWhetherShow()){
            layoutShowRule2.setVisibility(View.VISIBLE);
            layoutShowRule.setVisibility(View.GONE);

            // getLanguage gives only the language code, so every English region, such as en-GB,
            // takes the English branch.
            String locale = Locale.getDefault().getLanguage();
            Log.e("123456","locale ="+ locale);

            if ("en".equals(locale)) {
                //国际化处理
                String string = getString(R.string.nin)+roomNotesDTO.getCancelAfterApprovalCount()
                        + getString(R.string.tian_nei_you)+roomNotesDTO.getMaxCancelCount() +
                        getString(R.string.shein_pi_qu_xiao_jilu)+roomNotesDTO.getLastFewDays()
                        + getString(R.string.ci_qu_xiao_hou_wu_fa);
                textCountMsg.setText(string);
            } else {

                Log.e("123456",roomNotesDTO.getLastFewDays()+"  --- "+roomNotesDTO.getCancelAfterApprovalCount()+" ------  "+roomNotesDTO.getMaxCancelCount());

                String string = getActivity().getString(R.string.nin)+roomNotesDTO.getLastFewDays()+ getActivity().getString(R.string.tian_nei_you)+roomNotesDTO.getCancelAfterApprovalCount() +
                        getActivity().getString(R.string.shein_pi_qu_xiao_jilu)+roomNotesDTO.getMaxCancelCount() + getActivity().getString(R.string.ci_qu_xiao_hou_wu_fa);
                textCountMsg.setText(string);
            }
        }else{
            layoutShowRule.setVisibility(View.VISIBLE);
            layoutShowRule2.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room, null);
        ButterKnife.bind(this,view);

        tvTitle.setText(R.string.cha_kan_yan_tao_shi_xu_zhi);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==33&&resultCode==Activity.RESULT_OK){
            reloadNotes();

        }
    }

    @Override
    protected void loadData() {
        // The guard is set before anything else, so a reloadNotes or onActivityResult call during
        // a running load is dropped instead of sending duplicate requests.
        if (loading) {
            return;
        }
        loading = true;
        showLoadDialog();

        dataLoaded = true;

        SeminarroomApi api = new SeminarroomApi(getActivity());
        // Only the appointments call is kept in request; the return value of the notes call is not
        // stored.
        request = api.listMySeminarroomAppointments( new RoomAppointmentCallback(this));
        api.getRoomNotes(new RoomNotesCallback(this));
    }

    public void reloadNotes() {
        loadData();
    }

    @OnClick({R.id.layout_show_rule, R.id.layout_show_rule_2})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.layout_show_rule_2:
            case R.id.layout_show_rule:

                // Assumes the parent is a RoomFragment; any other parent makes the cast fail.
                RoomFragment roomFragment = (RoomFragment) getParentFragment();
                roomFragment.showRuleFragment();

                break;
            default:
                break;
        }

    }


}
