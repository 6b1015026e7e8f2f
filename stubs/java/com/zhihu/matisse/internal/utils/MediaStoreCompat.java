// Plain stand-in for the Matisse camera-capture helper; it does nothing real: no camera is
// started and no photo file is made, so getCurrentPhotoPath() stays null, as on a device with
// no camera app.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class MediaStoreCompat {
    public MediaStoreCompat(Activity activity) {
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
    }

    public String getCurrentPhotoPath() {
        return null;
    }
}
