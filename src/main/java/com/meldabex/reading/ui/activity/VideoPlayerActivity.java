/*
 * Plays one examination video full screen. The video comes from the "video" intent extra, and its
 * path is appended to the upload base URL and routed through the app's video cache proxy before
 * playback starts. Pausing the screen releases all players.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.ExaminationVideo;
import com.meldabex.reading.network.ApiUrls;

public class VideoPlayerActivity extends BaseActivity {
    private JZVideoPlayerStandard videoPlayer;
    private ExaminationVideo video;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = (ExaminationVideo) getIntent().getSerializableExtra("video");
        videoPlayer = (JZVideoPlayerStandard) this.findViewById(R.id.video_player);
        // Without the extra, the screen closes at once, before the player is set up or any URL is
        // built.
        if (video == null) {
            this.finish();
            return;
        }
        String uri=MainApplication.getVideoCache(this).getProxyUrl(ApiUrls.uploadUrl +video.getVideoPath());
        videoPlayer.setUp(uri,
                0, video.getVideoName());
        videoPlayer.startVideo();
        videoPlayer.startWindowFullscreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback whenever this screen leaves the
        // foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
