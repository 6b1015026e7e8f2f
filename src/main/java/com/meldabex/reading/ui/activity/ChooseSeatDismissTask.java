/*
 * A Runnable that calls dismissLoading on the seat JavaScript interface, so closing the loading
 * dialog can be posted to a Handler and run later.
 */
package com.meldabex.reading.ui.activity;

/**
 * 自习室
 * 取消加载弹窗
 */
class ChooseSeatDismissTask implements Runnable {

    final ChooseSeatActivity.SeatJsInterface holder;

    ChooseSeatDismissTask(ChooseSeatActivity.SeatJsInterface seatJsInterface) {
        holder = seatJsInterface;
    }

    @Override
    public void run() {
        holder.dismissLoading();
    }
}
