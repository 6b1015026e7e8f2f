/*
 * Fills one appointment, chosen by position, with its interval time config. Instances share the
 * fragment's pendingCount: the reply that brings it up to the list size refreshes the fragment,
 * hides the loading indicator and resets the count for the next round. A failed request toasts
 * while attached and hides the indicator without counting.
 */
package com.meldabex.reading.ui.fragment;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.RequestSeatAppointment;
import com.meldabex.reading.bean.SeatIntevalTimeCofig;
import com.meldabex.reading.network.HttpCallback;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

class SeatIntervalConfigCallback implements HttpCallback<Result<SeatIntevalTimeCofig>> {
    final SeatHomeFragment fragment;
    /**
     * Index into fragment.appointments; it must still be valid when the reply arrives, because the
     * list is read with get(position).
     */
    final int position;

    SeatIntervalConfigCallback(SeatHomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(Result<SeatIntevalTimeCofig> result, Response<Result<SeatIntevalTimeCofig>> response) {
        // The server's start and end times go into both the z and zm time fields of the
        // appointment, together with isOpenSign and minute.
        if (result.getCode() == 1) {
            ((RequestSeatAppointment)this.fragment.appointments.get(this.position)).setZstarTime(result.getData().getStarttime());
            ((RequestSeatAppointment)this.fragment.appointments.get(this.position)).setZendTime(result.getData().getEndtime());
            ((RequestSeatAppointment)this.fragment.appointments.get(this.position)).setIsOpenSign(result.getData().getIsOpenSign());
            ((RequestSeatAppointment)this.fragment.appointments.get(this.position)).setZmStartTime(result.getData().getStarttime());
            ((RequestSeatAppointment)this.fragment.appointments.get(this.position)).setZmEndTime(result.getData().getEndtime());
            ((RequestSeatAppointment)this.fragment.appointments.get(this.position)).setMinute(result.getData().getMinute());
            // Every reply from the server is counted, whether or not its code reports success.
            ++this.fragment.pendingCount;
        } else {
            // A code other than 1 shows the message under the seat selection failure title and
            // leaves that appointment unchanged.
            MsgUtil.showResult(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.seat_selection_failure), result.getMsg());
            ++this.fragment.pendingCount;
        }

        // refresh once every appointment has received its time config
        if (this.fragment.pendingCount == this.fragment.appointments.size()) {
            // Example: with three appointments, the first two replies raise pendingCount to 1 and
            // 2. The third makes it 3, equal to size(), so this block runs and the count returns
            // to 0.
            this.fragment.refreshWhenLoaded();
            this.fragment.dismissLoadDialog();
            this.fragment.pendingCount = 0;
        }

    }

    @Override
    public void onFailure(HttpException e, Response<Result<SeatIntevalTimeCofig>> response) {
        if (this.fragment.getActivity() != null) {
            ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getActivity().getResources().getString(R.string.net_err));
        }
        this.fragment.dismissLoadDialog();
    }
}
