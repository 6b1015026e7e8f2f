/*
 * Shows the user's college on UserInformationFragment from a string result. The college row
 * appears with its text when code 1 carries a usable value, and is hidden when the value is empty
 * or the literal "null". Every path, including a token error and network failure, dismisses the
 * loading dialog.
 */
package com.meldabex.reading.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class MyCollegeCallback implements HttpCallback<Result<String>> {
    UserInformationFragment fragment;
    MyCollegeCallback(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<String> t, Response<Result<String>> response) {
        if (!TokenUtil.newInstance().isTokenError(fragment.getActivity(), t)) {
            // A code other than 1 leaves the row's visibility and text as they were.
            if (t.getCode() == 1) {
                String college = t.getData();
                // The literal string "null" is treated like an empty value, so it is never shown
                // as a college name.
                if (TextUtils.isEmpty(college) || "null".equals(college)) {
                    fragment.llMyCollege.setVisibility(View.GONE);
                } else {
                    fragment.llMyCollege.setVisibility(View.VISIBLE);
                    fragment.textMyCollege.setText(college);
                }
            }
            fragment.dismissLoadDialog();
        } else {
            fragment.dismissLoadDialog();
        }
    }

    @Override
    public void onFailure(HttpException e, Response<Result<String>> response) {
        fragment.dismissLoadDialog();
    }
}
