/*
 * Handles the room-notes response and passes its RoomNotesDTO to
 * RoomHomeFragment.updateRuleMessage. The update happens only when the token check passes and the
 * result code is 1.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.bean.RoomNotesDTO;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.TokenUtil;

class RoomNotesCallback implements HttpCallback<Result<RoomNotesDTO>> {

    final RoomHomeFragment fragment;

    RoomNotesCallback(RoomHomeFragment roomHomeFragment) {
        fragment = roomHomeFragment;
    }

    @Override
    public void onSuccess(Result<RoomNotesDTO> result,
                          Response<Result<RoomNotesDTO>> res) {
        // Only this token-error path dismisses the load dialog; the success path leaves the dialog
        // to other code.
        if (TokenUtil.newInstance().isError(fragment.getActivity(), result)) {
            fragment.dismissLoadDialog();
            return;
        }
        // Any code other than 1 is ignored without feedback.
        if (result.getCode() == 1) {
            RoomNotesDTO roomNotesDTO = result.getData();
            fragment.updateRuleMessage(roomNotesDTO);
        }
    }

    /**
     * Failures are ignored: no toast is shown and the rules text is not updated.
     */
    @Override
    public void onFailure(HttpException e,
                          Response<Result<RoomNotesDTO>> res) {
    }

}
