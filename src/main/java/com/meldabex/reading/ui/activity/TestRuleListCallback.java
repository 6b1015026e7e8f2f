/*
 * Loads the test rule strings for TestRuleActivity. A new TestRuleAdapter is built, filled,
 * attached to lvList, and gotoTest is made visible. A null or empty list shows an error dialog
 * with the rule-error text. Network failures only show a toast.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import app.reading.adapter.TestRuleAdapter;

import java.util.List;

class TestRuleListCallback implements HttpCallback<Result<List<String>>> {

    final TestRuleActivity activity;

    TestRuleListCallback(TestRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<List<String>> result, Response<Result<List<String>>> res) {
        // The loading dialog is closed before any check, so it goes away on every outcome.
        activity.dismissLoadDialog();
        if(!TokenUtil.newInstance().isError(activity, result)){
            List<String> list= result.getData();
            if(list!=null){
                // A fresh adapter replaces any earlier one on each response, so a repeated load
                // shows only the new rows.
                activity.ruleAdapter = new TestRuleAdapter(activity);
                activity.ruleAdapter.setItems(list);
                activity.lvList.setAdapter(activity.ruleAdapter);
                activity.gotoTest.setVisibility(View.VISIBLE);
                // An empty list still gets an adapter and a visible gotoTest before the error
                // dialog appears; a null list skips both.
                if(list!=null&&list.size()!=0){
                }else{
                    MsgUtil.showResult(activity.getActivity(),activity.getResources().getString(R.string.err),
                            activity.getString(R.string.gui_ze_yi_chang));
                }
            }else{
                MsgUtil.showResult(activity.getActivity(),activity.getResources().getString(R.string.err),
                        activity.getString(R.string.gui_ze_yi_chang));
            }
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<String>>> res) {
        // On a failure, lvList and gotoTest keep whatever state they had before.
        activity.dismissLoadDialog();
        ToastUtils.showToast(activity.getActivity(),activity.getResources().getString(R.string.net_err_2));
    }



}
