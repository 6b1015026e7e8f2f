/*
 * Counts down on loadingHandler, reposting itself every second while the loading dialog is
 * showing. Each run takes one off countdownSeconds and rechecks Bluetooth. While onRoom is false
 * it reposts until the count reaches zero, then closes the dialog with a toast. Once onRoom is
 * true it runs the step chosen by loadingMode, 1 submitSeatIdBeacon, 2 submitKeyIdBeacon, 3
 * stepOutSeat, and then closes the dialog. With Bluetooth off it only closes the dialog.
 */
package com.meldabex.reading.ui.fragment;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

/**
 * 倒计时任务
 */
class SeatCountdownTask2 implements Runnable {
    SeatHomeFragment fragment;
    SeatCountdownTask2(SeatHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Decremented before the dialog check, so a run that stops early still uses a second.
        // Starting from 3, the runs leave 2, 1 and then 0, and the third run times out.
        fragment.countdownSeconds--;
        // 用户可能会主动取消对话框,检查对话框状态
        if (!fragment.loadingDialog.isShowing()) {
            return;
        }

        // 实时检测用户的蓝牙开关状态
        fragment.checkBluetooth();
        // 蓝牙已打开
        if (fragment.bluetoothEnabled) {
            // 不在馆内
            if (!fragment.onRoom) {
                // 倒计时秒数超过0则将任务再加到下一秒的队列中
                if (fragment.countdownSeconds > 0) {
                    // Reposting this same instance keeps a single chain going; the countdown ends
                    // simply by not reposting.
                    fragment.loadingHandler.postDelayed(this, 1000);
                }
                // 超时
                else {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    ToastUtils.showCenterToast(fragment.getContext(), fragment.getString(R.string.liang_jie_shi_bai));
                }
                return;
            }
            // 在馆内, 则继续对应流程
            else {
                // 预约了则继续预约流程
                if (fragment.loadingMode == 1) {
                    // A loadingMode outside 1 to 3 runs none of the steps, but the dialog is still
                    // dismissed below.
                    fragment.submitSeatIdBeacon(fragment.todayAppointment);
                }
                // 需要签到,则继续签到流程
                else if (fragment.loadingMode == 2) {
                    fragment.submitKeyIdBeacon(fragment.todayAppointment);
                }
                // 要离开座位则继续离座流程
                else if (fragment.loadingMode == 3) {
                    fragment.stepOutSeat();
                }
                // 关闭对话框
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.dismiss();
                }
            }
        }
        // 未能打开蓝牙
        else {
            // 关闭对话框
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }
    }
}
