package com.meldabex.reading.ui.activity;

import android.widget.ImageView;

/**
 * 封面图片下载回调
 */
class DetailsCoverTarget extends com.bumptech.glide.request.b.d_2 {
    final DetailsActivity activity;

    DetailsCoverTarget(DetailsActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        super.a(resource, transition);
        activity.hasCover = true;
    }
}
