/*
 * A serializable bean holding start and end times as plain strings, with no parsing or checks;
 * both stay null until set.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

import java.io.Serializable;

/**
 * Opening time of the rooms on one day.
 */
public class RoomOpenTime implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
