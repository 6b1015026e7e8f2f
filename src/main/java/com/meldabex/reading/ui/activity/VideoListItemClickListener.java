/*
 * Opens the video player for a tapped video list row, passing the matching ExaminationVideo under
 * the key video.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldabex.reading.bean.ExaminationVideo;

/**
 * 视频列表项点击
 */

class VideoListItemClickListener implements AdapterView.OnItemClickListener {

    final VideoListActivity activity;

    VideoListItemClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted past header rows; positions outside the adapter's range, such as header or footer rows, are ignored.
        if (parent instanceof ListView) {
            // For example, with one header view, tapped position 3 becomes adapter index 2, and
            // the header row itself becomes -1.
            position -= ((ListView) parent).getHeaderViewsCount();
        }
        if (position < 0 || position >= activity.adapter.getCount()) {
            return;
        }
        // The cast requires the adapter's items to be ExaminationVideo.
        ExaminationVideo video = (ExaminationVideo) activity.adapter.getItem(position);
        Intent it = new Intent(activity, VideoPlayerActivity.class);
        // The video is passed inside the intent, so ExaminationVideo must be Serializable or
        // Parcelable for this putExtra call to compile.
        it.putExtra("video",video);
        activity.startActivity(it);
    }
}
