/*
 * Starts the seat requests made from the home fragment, each answered by its own callback class.
 * Release, reserve and cancel open the fragment's loading dialog first. The start-time load is
 * gated by canRequest, which StartTimeCallback sets back to true.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver;

import com.meldabex.reading.network.ApiClient;
import com.meldabex.reading.ui.fragment.StudySeatHomeFragment;

public class SeatAppointmentController {
    /**
     * Set to false while a start-time request is out, so overlapping calls are dropped.
     */
    boolean canRequest = true;

    /**
     * Turns seconds into "HH : MM : SS", with zero-padding only below ten. For 3725 seconds: 62
     * minutes and 5 seconds, then 1 hour and 2 minutes, giving "01 : 02 : 05". Hours are not
     * capped at two digits.
     */
    public String formatDuration(Long d) {
        int hour = 0, min = 0, second = d.intValue();
        if (second >= 60) {
            min = d.intValue() / 60;
            second = d.intValue() % 60;
        }
        if (min >= 60) {
            hour = min / 60;
            min = min % 60;
        }
        return (hour < 10 ? "0" + hour : hour) + " : " + (min < 10 ? "0" + min : min) + " : " +
                (second < 10 ? "0" + second : second);
    }

    public void releaseSeat(int status, StudySeatHomeFragment homeFragment) {
        homeFragment.showLoadDialog();
        ApiClient client = new ApiClient(homeFragment.getActivity());
        // The status is sent as text. The callback refreshes the page when the reply code is 1.
        client.getAppointmentRecord(status + "", new SeatReleaseCallback(SeatAppointmentController.this, homeFragment));

    }

    public void loadStartTime(StudySeatHomeFragment fragment) {
        // A call made while a request is pending only closes the dialog, and the pending reply
        // still updates the page.
        if (!canRequest) {
            fragment.dismissLoadDialog();
            return;
        }
        canRequest = false;
        new ApiClient(fragment.getActivity()).getStartTimeSettings(
                new StartTimeCallback(SeatAppointmentController.this, fragment));
    }

    public void reserveSeat(String code, StudySeatHomeFragment homeFragment) {
        homeFragment.showLoadDialog();
        ApiClient client = new ApiClient(homeFragment.getActivity());
        // The code is passed to the callback as well, so a failed reply can call this method again
        // with it.
        client.getAppointmentById(code, new SeatReserveCallback(SeatAppointmentController.this, homeFragment, code));

    }

    public void cancelReservation(String reservation, StudySeatHomeFragment homeFragment) {
        homeFragment.showLoadDialog();
        ApiClient client = new ApiClient(homeFragment.getActivity());
        client.releaseAppointment(reservation, new SeatCancelCallback(SeatAppointmentController.this, homeFragment));
    }
}
