/*
 * Adapter that lets the banner library load its images through Glide.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader backed by Glide; the path is whatever the banner was given (a url string).
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // centerCrop fills the view and trims the overflow; Glide.with ties the request to the
        // context's lifecycle.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
