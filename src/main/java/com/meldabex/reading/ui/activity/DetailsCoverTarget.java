/*
 * Glide target for the details cover: the base ImageView target displays the loaded drawable, and
 * the activity's hasCover flag is then set to true.
 */
package com.meldabex.reading.ui.activity;

import android.widget.ImageView;

/**
 * 封面图片下载回调
 */
class DetailsCoverTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final DetailsActivity activity;

    DetailsCoverTarget(DetailsActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // Keep the super call first, because it places the drawable in the view and runs the
        // transition before the flag is set.
        super.onResourceReady(resource, transition);
        activity.hasCover = true;
    }
}
