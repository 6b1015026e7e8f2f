/*
 * Checks the exam functions returned by the server for parameter id 106. If that id is present, it
 * sets the fragment's loaded flag and shows textAtg; otherwise textAtg is hidden. Success and
 * failure both dismiss the loading dialog and call updateMenuVisibility.
 */
package com.meldabex.reading.ui.fragment;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;

import java.util.Iterator;
import java.util.List;

class RecordExamFunctionCallback implements HttpCallback<Result<List<ExamFunction>>> {
    final RecordFragment fragment;

    RecordExamFunctionCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<List<ExamFunction>> result, Response<Result<List<ExamFunction>>> response) {
        // The dialog is closed before the result code is checked, so it also closes when the code
        // is not 1.
        this.fragment.dismissLoadDialog();
        // With a code other than 1, textAtg is left as it was and only the menu is refreshed.
        if (result.getCode() == 1) {
            Iterator iterator = result.getData().iterator();

            while (iterator.hasNext()) {
                ExamFunction function = (ExamFunction) iterator.next();
                // The comparison is by value through Long.equals; getFunctionParamterId must not
                // return null, or this call throws.
                if (function.getFunctionParamterId().equals(Long.valueOf(106L))) {
                    // The flag is only ever set to true here, so a later reply without 106 keeps
                    // an earlier true.
                    this.fragment.loaded = true;
                    break;
                }
            }

            if (this.fragment.loaded) {
                this.fragment.textAtg.setVisibility(View.VISIBLE);
            } else {
                this.fragment.textAtg.setVisibility(View.GONE);
            }
        }

        this.fragment.updateMenuVisibility();
    }

    @Override
    public void onFailure(HttpException e, Response<Result<List<ExamFunction>>> response) {
        // The menu is refreshed on failure too, before the network-error toast.
        this.fragment.updateMenuVisibility();
        this.fragment.dismissLoadDialog();
        ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.net_err_2));
    }
}
