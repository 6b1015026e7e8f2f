/*
 * Receives the photos chosen in the picker, adds their paths to the end of the report activity's
 * imagePaths and gives the whole list to the image adapter, so earlier picks stay and new ones
 * follow them.
 */
package com.meldabex.reading.ui.activity;

import android.util.Log;

import com.awen.photo.photopick.bean.PhotoResultBean;
import com.awen.photo.photopick.controller.PhotoPickConfig;

class PhotoPickResultCallback implements PhotoPickConfig.Builder.OnPhotoResultCallback {
    final AddReaderReportActivity activity;

    PhotoPickResultCallback(AddReaderReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(PhotoResultBean photos) {
        Log.e("MainActivity", "result = " + photos.getPhotoLists().size());
        activity.imagePaths.addAll(photos.getPhotoLists());
        activity.imageAdapter.setImagePaths(activity.imagePaths);
    }
}
