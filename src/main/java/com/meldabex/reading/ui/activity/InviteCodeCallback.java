/*
 * Sets up BindLibraryActivity's invite-code input from a server flag. True shows the selector and
 * enables the field with one hint; false hides and disables the input and uses another hint.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;

class InviteCodeCallback implements HttpCallback<Result<Boolean>> {
    final BindLibraryActivity activity;

    InviteCodeCallback(BindLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result<Boolean> result, Response<Result<Boolean>> response) {
        // A missing flag leaves the invite controls in whatever state they already had.
        if (result.getData() == null) {
            return;
        }
        if (result.getData()) {
            activity.selectCode.setVisibility(View.VISIBLE);
            // Only enabled here; the visibility of editInviteLayout is left as it was.
            activity.editInviteLayout.setEnabled(true);
            activity.editInviteCode.setEnabled(true);
            activity.editInviteCode.setHint(activity.getResources().getString(R.string.print_invite_code));
        } else {
            activity.selectCode.setVisibility(View.GONE);
            activity.editInviteLayout.setVisibility(View.GONE);
            activity.editInviteLayout.setEnabled(false);
            activity.editInviteCode.setEnabled(false);
            activity.editInviteCode.setHint(activity.getResources().getString(R.string.no_print_invite_code));
        }
    }

    /**
     * A failed request changes nothing, so the controls keep their current state.
     */
    @Override
    public void onFailure(HttpException e, Response<Result<Boolean>> response) {
    }
}
