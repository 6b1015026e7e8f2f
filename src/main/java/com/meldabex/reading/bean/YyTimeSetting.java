/*
 * Four time strings for one room, kept exactly as received.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * Opening hours of a reading room: starttime/endtime on weekdays, zmStartTime/zmEndTime at
 * weekends.
 */
public class YyTimeSetting implements Serializable {
    /**
     * Times are strings, so no format is enforced. Comparing them as text orders correctly only
     * when both use the same zero-padded form: 08:00 sorts before 21:30, but 8:00 sorts after it.
     */
    private String starttime;
    private String endtime;
    private String zmStartTime;
    private String zmEndTime;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getZmStartTime() {
        return zmStartTime;
    }

    public void setZmStartTime(String zmStartTime) {
        this.zmStartTime = zmStartTime;
    }

    public String getZmEndTime() {
        return zmEndTime;
    }

    public void setZmEndTime(String zmEndTime) {
        this.zmEndTime = zmEndTime;
    }
}
