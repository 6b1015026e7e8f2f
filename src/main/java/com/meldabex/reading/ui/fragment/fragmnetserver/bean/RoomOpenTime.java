package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

/**
 * Opening time of the study room for one day, as the server sends it (time strings).
 */
public class RoomOpenTime {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
