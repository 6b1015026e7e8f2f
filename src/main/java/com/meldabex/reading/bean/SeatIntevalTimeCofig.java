/*
 * Holds one record as a mutable bean, with a plain getter and setter per field and no validation.
 * Every number is a primitive int or long, so an instance that was never filled in reports 0 for
 * all of them instead of null. Its String fields stay null until set.
 */
package com.meldabex.reading.bean;

public class SeatIntevalTimeCofig {
    private String cover;
    private String endtime;
    /**
     * id is a String while keyid is an int, and the two are separate fields, so neither is filled
     * from the other.
     */
    private String id;
    /**
     * Defaults to 0 here, whereas RequestSeatAppointment starts its isOpenSign at -1. A value
     * copied from an unset instance of this class therefore arrives as 0, not -1.
     */
    private int isOpenSign;
    private int keyid;
    private int libraryid;
    private String libraryname;
    private String mainType;
    private int minute;
    /**
     * Declared long while the other numbers are int, so only this field can hold values above
     * 2147483647.
     */
    private long nowTime;
    private int number;
    private String starttime;
    private int status;
    private String timeMark;
    /**
     * zmStartTime and zmEndTime are Strings stored separately from starttime and endtime, so
     * setting one pair leaves the other pair unchanged.
     */
    private String zmEndTime;
    private String zmStartTime;

    public String getCover() {
        return this.cover;
    }

    public String getEndtime() {
        return this.endtime;
    }

    public String getId() {
        return this.id;
    }

    public int getIsOpenSign() {
        return this.isOpenSign;
    }

    public int getKeyid() {
        return this.keyid;
    }

    public int getLibraryid() {
        return this.libraryid;
    }

    public String getLibraryname() {
        return this.libraryname;
    }

    public String getMainType() {
        return this.mainType;
    }

    public int getMinute() {
        return this.minute;
    }

    public long getNowTime() {
        return this.nowTime;
    }

    public int getNumber() {
        return this.number;
    }

    public String getStarttime() {
        return this.starttime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTimeMark() {
        return this.timeMark;
    }

    public String getZmEndTime() {
        return this.zmEndTime;
    }

    public String getZmStartTime() {
        return this.zmStartTime;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpenSign(int isOpenSign) {
        this.isOpenSign = isOpenSign;
    }

    public void setKeyid(int keyid) {
        this.keyid = keyid;
    }

    public void setLibraryid(int libraryid) {
        this.libraryid = libraryid;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeMark(String timeMark) {
        this.timeMark = timeMark;
    }

    public void setZmEndTime(String zmEndTime) {
        this.zmEndTime = zmEndTime;
    }

    public void setZmStartTime(String zmStartTime) {
        this.zmStartTime = zmStartTime;
    }
}
