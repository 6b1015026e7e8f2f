/*
 * Describes one video by a name, two upload-relative paths and a length, all as strings; nothing
 * here joins the paths to a base address.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * A training video; videoPath and videoRemark (its cover) are relative to the upload folder.
 */
public class ExaminationVideo implements Serializable {
    private String videoName;
    private String videoPath;
    private String videoRemark;
    /**
     * A string, not a number, so it is shown as given and cannot be summed or compared without
     * parsing it first.
     */
    private String videoLength;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoRemark() {
        return videoRemark;
    }

    public void setVideoRemark(String videoRemark) {
        this.videoRemark = videoRemark;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }
}
