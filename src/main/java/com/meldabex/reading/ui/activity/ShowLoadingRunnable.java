/*
 * Wraps a showLoading call on the seat JavaScript interface as a Runnable that can be handed to
 * any code that runs one.
 */
package com.meldabex.reading.ui.activity;

class ShowLoadingRunnable implements Runnable {

    final ChooseSeatActivity.SeatJsInterface seatLoader;

    ShowLoadingRunnable(ChooseSeatActivity.SeatJsInterface seatLoader) {
        this.seatLoader = seatLoader;
    }

    @Override
    public void run() {
        seatLoader.showLoading();
    }
}
