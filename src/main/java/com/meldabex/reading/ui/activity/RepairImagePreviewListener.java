/*
 * Opens a full-screen image pager when an item in RepairInfoActivity's photo list is tapped. The
 * pager starts at the tapped position and gets the activity's full-size and thumbnail path lists.
 */
package com.meldabex.reading.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.awen.photo.photopick.controller.PhotoPagerConfig;

class RepairImagePreviewListener implements AdapterView.OnItemClickListener {
    final RepairInfoActivity activity;

    RepairImagePreviewListener(RepairInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same position indexes both photoPaths and smallPhotoPaths, so the two lists must
        // stay in the same order and length.
        new PhotoPagerConfig.Builder(this.activity)
                .setBigImageUrls(activity.photoPaths)//大图片路径
                .setSmallImageUrls(activity.smallPhotoPaths)//缩略路径
                .setSavaImage(true)//是否保存查看的图片
                .setPosition(position)//图片位置
                .setSaveImageLocalPath("Android/SD/sw/image")//保存图片的本地路径
                .setOpenDownAnimate(false)//是否开启下滑关闭的动画
                .build();
    }
}
