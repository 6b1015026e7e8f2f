/*
 * Relays a camera auto-focus result to the Handler given in setHandler. The stored message code is
 * posted with the success flag as its object, after a 1.5 second delay.
 */
package camera.focus;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * @description 聚焦完成后的回调接口
 */

final class AutoFocusHandler implements Camera.AutoFocusCallback {
    private static final String TAG = "a";
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.autoFocusHandler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler != null) {
            Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);

            autoFocusHandler.sendMessageDelayed(message, 1500L);
            // The handler is cleared after one delivery. setHandler must be called again before
            // each focus request, or the next result is only logged.
            autoFocusHandler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }

    }

}
