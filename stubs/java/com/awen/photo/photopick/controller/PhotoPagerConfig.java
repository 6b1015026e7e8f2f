// Plain stand-in for the Awen PhotoPick image pager; it does nothing real: build() opens no
// viewer and saves nothing.
package com.awen.photo.photopick.controller;

import android.app.Activity;

import java.util.ArrayList;

public class PhotoPagerConfig {
    public static class Builder {
        /**
         * Every setter of this builder ignores its argument and returns the builder, unlike the
         * library, which keeps each setting for the pager.
         */
        public Builder(Activity activity) {
        }

        public Builder setBigImageUrls(ArrayList<String> urls) {
            return this;
        }

        public Builder setSmallImageUrls(ArrayList<String> urls) {
            return this;
        }

        public Builder setSavaImage(boolean save) {
            return this;
        }

        public Builder setPosition(int position) {
            return this;
        }

        public Builder setSaveImageLocalPath(String path) {
            return this;
        }

        public Builder setOpenDownAnimate(boolean animate) {
            return this;
        }

        public PhotoPagerConfig build() {
            return new PhotoPagerConfig();
        }
    }
}
