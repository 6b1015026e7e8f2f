/*
 * Builds the record menu for the signed-in user: each bound entry opens its own activity through
 * onClick, and the send, allot, appointment, buy, find and seat entries are shown or hidden from a
 * list of enabled function ids. onCreateView binds the views, checks for a login user and starts
 * the exam-functions request with a RecordExamFunctionCallback that holds this fragment. When
 * there is no login user it clears cached state and restarts at login. updateMenuVisibility reads
 * the function list from the application cache under a per-user key, falling back to MCache, and
 * onHiddenChanged reapplies it each time the fragment is shown again. The on-borrow, ATG, comment,
 * collection and question entries are never hidden here.
 */
package com.meldabex.reading.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.ExaminationApi;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.activity.ATGRecordActivity;
import com.meldabex.reading.ui.activity.AllotActivity;
import com.meldabex.reading.ui.activity.AppointmentActivity;
import com.meldabex.reading.ui.activity.BookQuestionListActivity;
import com.meldabex.reading.ui.activity.BorrowHistoryActivity;
import com.meldabex.reading.ui.activity.BuyBookRecordActivity;
import com.meldabex.reading.ui.activity.CollectionActivity;
import com.meldabex.reading.ui.activity.CommentHistoryActivity;
import com.meldabex.reading.ui.activity.FindBookActivity;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.OnBorrowActivity;
import com.meldabex.reading.ui.activity.SeatActivity;
import com.meldabex.reading.ui.activity.SendBookRecordActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

public class RecordFragment extends BaseFragment {

    private long userId;
    /**
     * Last list resolved by updateMenuVisibility; it survives between calls, so when the per-user
     * cache entry is missing an earlier list is reused and MCache is not consulted.
     */
    private List<Functions> functions;
    boolean loaded = false;

    @BindView(R.id.text_on_borrow)
    TextView textOnBorrow;
    @BindView(R.id.text_appointment)
    TextView textAppointment;
    @BindView(R.id.text_borrow_history)
    TextView textBorrowHistory;
    @BindView(R.id.text_allot)
    TextView textAllot;
    @BindView(R.id.text_find_book)
    TextView textFindBook;
    @BindView(R.id.text_comment_book)
    TextView textCommentBook;
    @BindView(R.id.text_seat)
    TextView textSeat;
    @BindView(R.id.text_buy_history)
    TextView textBuyHistory;
    @BindView(R.id.text_send_history)
    TextView textSendHistory;
    @BindView(R.id.space_send_padding)
    Space sendPadding;
    @BindView(R.id.text_atg)
    TextView textAtg;

    /**
     * Shows the load dialog and keeps the pending call in request; the answer goes to the
     * RecordExamFunctionCallback given this fragment and is not handled in this method.
     */
    private void loadFunctions() {
        showLoadDialog();

        ExaminationApi api = new ExaminationApi(getContext());
        request = api.getExamFunctions( new RecordExamFunctionCallback(this));
    }


    /**
     * Needs a logged-in user, because the cache key is built from its id with no null check; for
     * id 42 the key is FUNCTIONS42. A cached Result replaces functions with its data, and MCache
     * fills in only when that leaves functions null. When both sources give null nothing changes
     * and the views keep their current visibility.
     */
    final void updateMenuVisibility(){
        Result result = (Result) cache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
        if(result!=null){
            functions = (List<Functions>) result.getData();
        }
        if(functions==null){
            functions = MCache.getInstance().getFunctionsList();
        }
        if(functions==null){
            return;
        }

        // The enabled function ids decide which record entries are shown
        boolean hasSeat16 = false;
        boolean hasSeat17 = false;
        boolean hasSeat18 = false;
        boolean hasSeat30 = false;
        boolean hasSend = false;
        boolean hasAllot = false;
        boolean hasAppointment = false;
        boolean hasBuy  = false;
        boolean hasFind = false;
        // Each id is tested against every case separately, so order and duplicates do not matter,
        // and ids other than 6, 7, 10, 11, 16, 17, 18, 19 and 30 are ignored. For ids [7, 17] the
        // send and seat entries become visible, and allot, appointment, buy and find are hidden.
        for (Functions function : functions) {
            if(function.getId()==7){
                hasSend = true;
            }
            if(function.getId()==10){
                hasAllot = true;
            }
            if(function.getId()==19){
                hasAppointment = true;
            }
            if(function.getId()==11){
                hasBuy = true;
            }
            if(function.getId()==6){
                hasFind = true;
            }
            if(function.getId()==16){
                hasSeat16 = true;
            }
            if(function.getId()==17){
                hasSeat17 = true;
            }
            if(function.getId()==18){
                hasSeat18 = true;
            }
            if(function.getId()==30){
                hasSeat30 = true;
            }
        }

        // Any one of ids 16, 17, 18 or 30 is enough to show the seat entry.
        if(hasSeat16||hasSeat17||hasSeat18||hasSeat30){
            textSeat.setVisibility(View.VISIBLE);
        }else{
            textSeat.setVisibility(View.GONE);
        }

        // Borrow history does not depend on the list and is made visible on every pass.
        textBorrowHistory.setVisibility(View.VISIBLE);

        if(hasSend){
            textSendHistory.setVisibility(View.VISIBLE);
            sendPadding.setVisibility(View.VISIBLE);
        }else{
            textSendHistory.setVisibility(View.GONE);
            // Below API 23 the padding space keeps whatever visibility it already had when the
            // send entry is hidden.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                sendPadding.setVisibility(View.GONE);
            }
        }

        if(hasAllot){
            textAllot.setVisibility(View.VISIBLE);
        }else{
            textAllot.setVisibility(View.GONE);
        }

        if(hasAppointment){
            textAppointment.setVisibility(View.VISIBLE);
        }else{
            textAppointment.setVisibility(View.GONE);
        }

        if(hasBuy){
            textBuyHistory.setVisibility(View.VISIBLE);
        }else{
            textBuyHistory.setVisibility(View.GONE);
        }

        if(hasFind){
            textFindBook.setVisibility(View.VISIBLE);
        }else{
            textFindBook.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, null);
        // Binding must come before any bound field is touched; updateMenuVisibility and
        // onHiddenChanged rely on these fields being set.
        ButterKnife.bind(this, view);
        // Without a login user the app shows an error toast, clears the application cache and
        // stored preferences, closes all tracked activities and opens LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        if (MainApplication.getInstance().getLoginUser() != null) {
            userId = MainApplication.getInstance().getLoginUser().getId();

        } else {
            ToastUtils.showToast(getActivity(), getString(R.string.fa_shong_cuowu_chong_xin_dinglu));

            Intent intent = new Intent();
            MainApplication.getInstance().cache.clear();
            SPUtils.clear(getActivity());
            intent.setClass(getActivity(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityCollector.removeAllActivity();
            startActivity(intent);
        }
        loadFunctions();
        return view;
    }

    /**
     * Called when a fragment transaction shows or hides this fragment. Only the show case does
     * work: it repeats the login check from onCreateView and then reapplies the menu from the
     * current function list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A null field means onCreateView has not bound the views yet, so there is nothing to
            // update.
            if(textFindBook==null)return;
            if (MainApplication.getInstance().getLoginUser() != null) {
                updateMenuVisibility();
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.fa_shong_cuowu_chong_xin_dinglu));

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

    /**
     * Maps the clicked id to its target activity and starts it from the host activity; each of the
     * twelve ids listed has a case. The collection and question entries have no field and are
     * reached only through this handler.
     */
    @OnClick({R.id.text_on_borrow, R.id.text_appointment, R.id.text_atg, R.id.text_borrow_history,
            R.id.text_send_history, R.id.text_allot, R.id.text_find_book, R.id.text_comment_book,
            R.id.text_seat, R.id.text_buy_history, R.id.text_collection, R.id.text_question_book})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.text_on_borrow:
                intent.setClass(getActivity(), OnBorrowActivity.class);
                break;
            case R.id.text_appointment:
                intent.setClass(getActivity(), AppointmentActivity.class);
                break;
            case R.id.text_atg:
                intent.setClass(getActivity(), ATGRecordActivity.class);
                break;
            case R.id.text_borrow_history:
                intent.setClass(getActivity(), BorrowHistoryActivity.class);
                break;
            case R.id.text_send_history:
                intent.setClass(getActivity(), SendBookRecordActivity.class);
                break;
            case R.id.text_allot:
                intent.setClass(getActivity(), AllotActivity.class);
                break;
            case R.id.text_find_book:
                intent.setClass(getActivity(), FindBookActivity.class);
                break;
            case R.id.text_comment_book:
                intent.setClass(getActivity(), CommentHistoryActivity.class);
                break;
            case R.id.text_seat:
                intent.setClass(getActivity(), SeatActivity.class);
                break;
            case R.id.text_buy_history:
                intent.setClass(getActivity(), BuyBookRecordActivity.class);
                break;
            case R.id.text_collection:
                intent.setClass(getActivity(), CollectionActivity.class);
                break;
            case R.id.text_question_book:
                intent.setClass(getActivity(), BookQuestionListActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);
    }
}
