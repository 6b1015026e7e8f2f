/*
 * Reloads the seat map for the captured seat number when the current room's joint-strip status is
 * anything other than 0; the activity is reached through the JavaScript interface passed in.
 */
package com.meldabex.reading.ui.activity;

class ChooseSeatJointRunnable implements Runnable {
    final ChooseSeatActivity.SeatJsInterface host;
    final String seatNo;

    ChooseSeatJointRunnable(ChooseSeatActivity.SeatJsInterface host, String seatNo) {
        this.host = host;
        this.seatNo = seatNo;
    }

    @Override
    public void run() {
        // A status of 0 makes run a no-op, so the seats shown stay as they are.
        if (host.activity.roomInfo.getOpenJointStripStatus() != 0) {
            host.activity.loadSeats(seatNo);
        }
    }
}
