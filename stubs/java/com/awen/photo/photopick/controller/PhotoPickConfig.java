// Plain stand-in for the Awen PhotoPick picker configuration; it does nothing real.
// Only the result callback type is used by the code.
package com.awen.photo.photopick.controller;

import com.awen.photo.photopick.bean.PhotoResultBean;

public class PhotoPickConfig {
    public static class Builder {
        public interface OnPhotoResultCallback {
            void onResult(PhotoResultBean result);
        }
    }
}
