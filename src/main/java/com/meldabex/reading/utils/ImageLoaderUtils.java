/*
 * Static entry points that each build one Glide request from a url, file or resource into an
 * ImageView. They differ only in scaling, fade, placeholders and cache policy, and every request
 * is tied to the given context's lifecycle by Glide.with.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Image loading through Glide 3: network covers and icons, local files and resources.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url) {
        // crossFade fades the image in over what the view showed before.
        Glide.with(context).load(url).crossFade().into(imageView);
    }

    /**
     * placeholder shows while loading, error when the load fails or the url is null.
     */
    public static void display(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).crossFade().into(imageView);
    }

    /**
     * Book cover, cropped to fill the view; the source image is cached on disk.
     */
    public static void displayBook(Context context, ImageView imageView, String url) {
        // SOURCE keeps the downloaded original on disk, so other view sizes decode from it without
        // fetching again.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop()
                .crossFade().into(imageView);
    }

    /**
     * A local picture file, cropped to fill the view.
     */
    public static void displayBitmap3(Context context, ImageView imageView, File file) {
        // centerCrop scales the picture to cover the view and trims the overflow.
        Glide.with(context).load(file).centerCrop().into(imageView);
    }

    /**
     * A drawable resource of the app.
     */
    public static void displayBitmap4(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * A picture sent in a chat message, shown whole inside the view.
     */
    public static void displayWithMessage(Context context, ImageView imageView, String url) {
        // fitCenter scales the picture to fit inside the view keeping its aspect ratio, which may
        // leave blank bands.
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /**
     * The start-up picture, cropped to fill the screen, shown without fade so it replaces the
     * default at once.
     */
    public static void displayWelcome(Context context, ImageView imageView, String url) {
        // Caching the source on disk lets a later start reuse the download.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop()
                .dontAnimate().into(imageView);
    }

    /**
     * Loads bypassing both the memory and the disk cache, so a file rewritten at the same path
     * shows its new content.
     */
    public static void displayNoCache(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholder).error(error).into(imageView);
    }
}
