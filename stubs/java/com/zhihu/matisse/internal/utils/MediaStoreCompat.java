// Plain stand-in for the Matisse camera-capture helper; it does nothing real: no camera runs,
// and without a picture set by a test nothing is started and no photo file is made, so
// getCurrentPhotoPath() stays null, as on a device with no camera app.
// Test hook: MediaStoreCompat.cameraPicture = bytes; each dispatchCaptureIntent then "takes" a
// photo: the bytes are written to a new JPEG file in the context's cache directory, whose path
// getCurrentPhotoPath() returns, and the capture intent is started for result with the given
// request code, so the test answers it as the camera would (taken or cancelled).
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaStoreCompat {
    /** Test hook: what the camera sees (JPEG bytes), or null for no camera. */
    public static byte[] cameraPicture;

    private final Activity activity;
    private String currentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        if (cameraPicture == null) {
            return;
        }
        try {
            File photo = File.createTempFile("capture", ".jpg", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(cameraPicture);
            }
            currentPhotoPath = photo.getAbsolutePath();
        } catch (IOException e) {
            currentPhotoPath = null;
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }
}
