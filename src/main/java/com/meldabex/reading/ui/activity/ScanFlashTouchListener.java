/*
 * Toggles the camera light from a touch on tvCamera, using the label's text as the only record of
 * whether the light is on.
 */
package com.meldabex.reading.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import camera.focus.CameraLightManager;
import com.meldabex.reading.R;

class ScanFlashTouchListener implements View.OnTouchListener {
    final ScanActivity activity;

    ScanFlashTouchListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A trimmed label equal to R.string.dai_kai_zhao_ming_deng is taken to mean the light is
        // off, so the light is opened and the label switched.
        if (activity.tvCamera.getText().toString().trim().equals(activity.getString(R.string.dai_kai_zhao_ming_deng))) {
            CameraLightManager.getInstance().openLight();//照明开启
            activity.tvCamera.setText(R.string.guan_bi_zhao_ming_deng);
        } else {
            CameraLightManager.getInstance().closeLight();//照明关闭
            activity.tvCamera.setText(activity.getString(R.string.dai_kai_zhao_ming_deng));
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }
}
