/*
 * Handles the reply carrying a DefaultCount for the seat home screen. After a token or result
 * error it only refreshes the fragment. Otherwise it writes the message text and sets the
 * fragment's shared ready flag from the booking status. It then enables or disables the today and
 * tomorrow choices and colours the rule area to match. A failed request only puts a network error
 * string in the message view.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v4.content.ContextCompat;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.DefaultCount;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class DefaultCountCallback implements HttpCallback<Result<DefaultCount>> {
    final SeatHomeFragment fragment;

    DefaultCountCallback(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Result<DefaultCount> result, Response<Result<DefaultCount>> response) {
        // When TokenUtil reports an error for this result, no data is read and the fragment only
        // refreshes.
        if (TokenUtil.newInstance().isError(this.fragment.getActivity(), result)) {
            this.fragment.refreshWhenLoaded();
        } else {
            DefaultCount data = result.getData();
            if (data != null) {
                // ready is true for any booking status except 1. Example: status 1 leaves both
                // choices enabled on a yellow rule background, while status 0 disables both and
                // turns it red.
                this.fragment.ready = data.getBookingStatus() != 1;
                if (data.getMessage() != null) {
                    this.fragment.textCountMsg.setText(data.getMessage());
                } else {
                    // A missing message clears the text rather than leaving the previous one
                    // visible.
                    this.fragment.textCountMsg.setText("");
                }

                // booking is blocked: disable both day choices and mark the rule area red
                if (this.fragment.ready) {
                    this.fragment.chooseTomorrow.setEnabled(false);
                    this.fragment.chooseToday.setEnabled(false);
                    this.fragment.layoutShowRule.setBackgroundColor(ContextCompat.getColor(this.fragment.getContext(), R.color.set_rule_red));
                } else {
                    this.fragment.layoutShowRule.setBackgroundColor(ContextCompat.getColor(this.fragment.getContext(), R.color.set_rule_yellow));
                    this.fragment.chooseTomorrow.setEnabled(true);
                    this.fragment.chooseToday.setEnabled(true);
                }
            } else {
                // Null data shows a fixed error string, and the day choices keep whatever enabled
                // state they had before.
                this.fragment.textCountMsg.setText(R.string.wei_gui_xin_xi_yi_chang);
            }
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<DefaultCount>> response) {
        this.fragment.textCountMsg.setText(R.string.net_huo_qu_xin_xi_shi_bai);
    }
}
