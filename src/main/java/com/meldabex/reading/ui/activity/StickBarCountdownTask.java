/*
 * One tick of the check-in countdown, run through activity.timerHandler. Each tick lowers
 * countdown and rechecks Bluetooth. When Bluetooth is on and the device is in range, it submits
 * the check-in. While out of range, it re-posts itself each second until countdown reaches zero,
 * then shows the liang_jie_shi_bai toast.
 */
package com.meldabex.reading.ui.activity;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

//自习室——打卡——倒计时
class StickBarCountdownTask implements Runnable {
    final StickBarActivity activity;

    StickBarCountdownTask(StickBarActivity stickBarActivity) {
        activity = stickBarActivity;
    }

    @Override
    public void run() {
        StickBarActivity stickBarActivity = activity;
           // countdown is lowered before it is tested. Starting from 3, the checks at 2 and 1
           // re-post and the check at 0 fails, so the task runs three times in all.
           stickBarActivity.countdown--;
           stickBarActivity.checkBluetooth();
           if (activity.bluetoothOn) {
               if (activity.inRange) {//信号范围内
                   activity.submitCheckIn();
               } else if (activity.countdown > 0) {
                   // A one-second re-post keeps the loading dialog open while waiting for the
                   // device to come into range.
                   activity.timerHandler.postDelayed(this, 1000L);
                   return;
               } else {//信号范围外
                   // The dialog may be null, so it is checked before dismissing on the failure
                   // path.
                   if (activity.loadingDialog != null) {
                       activity.loadingDialog.dismiss();
                   }
                   ToastUtils.showCenterToast(activity.getActivity(), activity.getString(R.string.liang_jie_shi_bai));
                   return;
               }
               if (activity.loadingDialog == null) {
                   return;
               }
           } else if (activity.loadingDialog == null) {
               // With Bluetooth off nothing is submitted; if there is no dialog either, there is
               // nothing left to do.
               return;
           }
           // Reached only after a submit or with Bluetooth off, since the re-post and failure
           // branches return earlier.
           activity.loadingDialog.dismiss();
    }
}
