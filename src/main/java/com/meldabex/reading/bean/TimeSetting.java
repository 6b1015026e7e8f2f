/*
 * Holds a library's sign-in time settings: durations, a daily time, several start and end times
 * kept as Strings, the day on which sign-in opens, an open flag and a current count. The class
 * only stores values and does no parsing or time arithmetic, so each time String keeps whatever
 * format its setter received. Fields mix wrapper and primitive types, which changes what an unset
 * value reads as.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class TimeSetting extends BaseModel {

    private Long keyid;

    //时长
    private Integer time;

    //分钟
    private Integer minute;

    /**
     * starttime, endtime and the other time fields are plain Strings, and String order only
     * matches time order when both values share one fixed-width format: "09:00" sorts before
     * "18:00", but "9:00" sorts after it.
     */
    private String starttime;

    private String endtime;

    //每天时长
    private Integer dayTime;

    //图书馆开始时间
    private String layTime;

    //es开始签到时间
    private String zmStartTime;

    //es结束签到时间
    private String zmEndTime;

    /**
     * libraryid and libraryname are stored independently; nothing keeps the name in step with the
     * id.
     */
    private Long libraryid;
    //开启第几天签到
    private int number;
    private String libraryname;

    /**
     * isOpenSign starts at -1 when the object is constructed, so a fresh instance differs from
     * both 0 and 1; setIsOpenSign(null) still makes the getter return null, because the field is
     * an Integer.
     */
    private Integer isOpenSign = -1;//是否开启

    /**
     * The four sys time Strings have no link to starttime, endtime or the zm times; each is stored
     * and returned as set.
     */
    private String sysTomEnTime;
    private String sysTodEnTime;
    private String sysTomStTime;
    private String sysTodStTime;

    //当前开启第几次
    private int currentTime;

    /**
     * currentTime holds an int count, not a time value, and like number it reads 0 until set,
     * because both are primitive ints.
     */
    public int getCurrentTime() {
        return currentTime;
    }

    public Integer getDayTime() {
        return dayTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public Integer getIsOpenSign() {
        return isOpenSign;
    }

    public Long getKeyid() {
        return keyid;
    }

    public String getLayTime() {
        return layTime;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public String getLibraryname() {
        return libraryname;
    }

    public Integer getMinute() {
        return minute;
    }

    public int getNumber() {
        return number;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getSysTodEnTime() {
        return sysTodEnTime;
    }

    public String getSysTodStTime() {
        return sysTodStTime;
    }

    public String getSysTomEnTime() {
        return sysTomEnTime;
    }

    public String getSysTomStTime() {
        return sysTomStTime;
    }

    public Integer getTime() {
        return time;
    }

    public String getZmEndTime() {
        return zmEndTime;
    }

    public String getZmStartTime() {
        return zmStartTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDayTime(Integer dayTime) {
        this.dayTime = dayTime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setIsOpenSign(Integer isOpenSign) {
        this.isOpenSign = isOpenSign;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLayTime(String layTime) {
        this.layTime = layTime;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setSysTodEnTime(String sysTodEnTime) {
        this.sysTodEnTime = sysTodEnTime;
    }

    public void setSysTodStTime(String sysTodStTime) {
        this.sysTodStTime = sysTodStTime;
    }

    public void setSysTomEnTime(String sysTomEnTime) {
        this.sysTomEnTime = sysTomEnTime;
    }

    public void setSysTomStTime(String sysTomStTime) {
        this.sysTomStTime = sysTomStTime;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setZmEndTime(String zmEndTime) {
        this.zmEndTime = zmEndTime;
    }

    public void setZmStartTime(String zmStartTime) {
        this.zmStartTime = zmStartTime;
    }

}
