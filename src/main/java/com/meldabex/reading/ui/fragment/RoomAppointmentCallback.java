/*
 * Handles the response that lists the user's seminar-room appointments. After a token check, it
 * swaps the child container frame_main to MyRoomFragment when at least one appointment exists, or
 * to RoomListFragment when none do. Both child fragments are created on first use and kept on
 * RoomHomeFragment for reuse. Every path, including failure, clears the fragment's loading flag
 * and dismisses its load dialog.
 */
package com.meldabex.reading.ui.fragment;

import android.support.v4.app.FragmentTransaction;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.SeminarroomAppointment;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.TokenUtil;

import java.util.List;

class RoomAppointmentCallback implements
        HttpCallback<Result<List<SeminarroomAppointment>>> {

    final RoomHomeFragment fragment;

    RoomAppointmentCallback(RoomHomeFragment roomHomeFragment) {
        fragment = roomHomeFragment;
    }

    @Override
    public void onSuccess(Result<List<SeminarroomAppointment>> result,
                          Response<Result<List<SeminarroomAppointment>>> res) {
        // When TokenUtil reports an error, the method leaves the child fragments unchanged and
        // only ends the loading state.
        if (TokenUtil.newInstance().isError(fragment.getActivity(), result)) {
            fragment.dismissLoadDialog();
            fragment.loading = false;
            return;
        }

        FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
        BaseFragment fragmentToShow = null;
        // A null list and an empty list both lead to the room list. With two appointments, only
        // the first one is handed to MyRoomFragment.
        if (result.getData() != null && result.getData().size() > 0) {
            if (fragment.myRoomFragment == null) {
                fragment.myRoomFragment = new MyRoomFragment();
            }
            fragment.myRoomFragment.setAppointment(result.getData().get(0));
            fragmentToShow = fragment.myRoomFragment;
        } else {
            if (fragment.roomListFragment == null) {
                fragment.roomListFragment = new RoomListFragment();
            }
            fragmentToShow = fragment.roomListFragment;
        }
        ft.replace(R.id.frame_main, fragmentToShow);
        // commitAllowingStateLoss does not throw if the host has already saved its state, but the
        // replacement can then be lost when that state is restored.
        ft.commitAllowingStateLoss();
        fragment.loading = false;
        fragment.dismissLoadDialog();
    }

    @Override
    public void onFailure(HttpException e,
                          Response<Result<List<SeminarroomAppointment>>> res) {
        // On a network failure the method shows the R.string.net_err toast and leaves the current
        // child fragment in place.
        ToastUtils.showToast(fragment.getActivity(), fragment.getResources().getString(R.string.net_err));
        fragment.loading = false;
        fragment.dismissLoadDialog();
    }

}
