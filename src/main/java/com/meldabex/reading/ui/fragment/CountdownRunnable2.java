/*
 * Runs once a second and spends one step of the fragment's connectCountdown on each run. It
 * re-checks Bluetooth and then either posts itself again, signs in once signMode is set, or stops
 * with a failure toast when the count runs out. For example, starting from 3 it runs three times:
 * the count becomes 2 and 1 (both reposted), then 0, which shows the toast.
 */
package com.meldabex.reading.ui.fragment;

import com.meldabex.reading.R;
import com.meldabex.reading.utils.ToastUtils;

class CountdownRunnable2 implements Runnable {

    final StudySeatHomeFragment fragment;

    CountdownRunnable2(StudySeatHomeFragment studySeatHomeFragment) {
        fragment = studySeatHomeFragment;
    }

    @Override
    public void run() {
        fragment.connectCountdown--;
        fragment.checkBluetoothState();
        // When Bluetooth is off, the run only dismisses the loading dialog and does not repost
        // itself or show a toast.
        if (fragment.bluetoothEnabled) {
            if (!fragment.signMode) {
                if (fragment.connectCountdown > 0) {
                    fragment.countdownHandler.postDelayed(this, 1000L);
                } else {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    ToastUtils.showCenterToast(fragment.getContext(), fragment.getString(R.string.liang_jie_shi_bai));
                }
            } else {
                // doSign runs before the dialog is dismissed, and the countdown stops because
                // nothing reposts this runnable.
                fragment.doSign();
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.dismiss();
                }
            }
        } else {
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }
        }

    }

}
