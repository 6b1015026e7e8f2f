/*
 * Carries one seat-appointment record as a mutable, Serializable bean whose getters and setters
 * store and return each value unchanged, with no validation or conversion. Most numeric fields are
 * boxed Long or Integer and stay null until set, while minute, openStepOut and isOpenSign are
 * primitives that cannot be null. Fields named as times are split between String and Long types,
 * so callers must know which form each one uses.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With Serializable, Java serialization can write instances, but only if the List held in
 * ibeaconList and its IbeaconInfo elements are serializable too.
 */
public class RequestSeatAppointment implements Serializable {
    private String appointmentDay;
    private Integer appointmentStatus;
    private String buildName;
    private String endTime;
    private String floorName;
    /**
     * Holds the caller's list reference as given, since neither the setter nor the getter copies
     * it, so changes made through any reference to that list show up here.
     */
    private List<IbeaconInfo> ibeaconList;
    private Long jointStripTime;
    private Long keyid;
    private String mark;
    /**
     * This is a primitive, so an unset value reads as 0 rather than null.
     */
    private int minute;
    private Long nowTime;
    private int openStepOut;
    private Long roomId;
    private String roomName;
    private Long seatId;
    private String seatPoint;
    private Long shouldBeTime;
    private String signTime;
    private String starTime;
    private Long stempOutTime;
    private String zendTime;
    private String zmEndTime;
    private String zmStartTime;
    private String zstarTime;
    /**
     * Starts at -1 instead of the primitive default 0, so a reader can tell that setIsOpenSign was
     * never called, as long as callers don't pass -1 themselves.
     */
    private int isOpenSign = -1;

    public String getAppointmentDay() {
        return this.appointmentDay;
    }

    /**
     * Returns the boxed Integer, and assigning it to an int unboxes it, which throws
     * NullPointerException while the field is still null.
     */
    public Integer getAppointmentStatus() {
        return this.appointmentStatus;
    }

    public String getBuildName() {
        return this.buildName;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public List<IbeaconInfo> getIbeaconList() {
        return this.ibeaconList;
    }

    public int getIsOpenSign() {
        return this.isOpenSign;
    }

    public Long getJointStripTime() {
        return this.jointStripTime;
    }

    /**
     * Like the other Long getters here, this yields null until its setter runs, so arithmetic on
     * the result needs a null check first.
     */
    public Long getKeyid() {
        return this.keyid;
    }

    public String getMark() {
        return this.mark;
    }

    public int getMinute() {
        return this.minute;
    }

    public Long getNowTime() {
        return this.nowTime;
    }

    public int getOpenStepOut() {
        return this.openStepOut;
    }

    public Long getRoomId() {
        return this.roomId;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public Long getSeatId() {
        return this.seatId;
    }

    public String getSeatPoint() {
        return this.seatPoint;
    }

    public Long getShouldBeTime() {
        return this.shouldBeTime;
    }

    public String getSignTime() {
        return this.signTime;
    }

    public String getStarTime() {
        return this.starTime;
    }

    public Long getStempOutTime() {
        return this.stempOutTime;
    }

    public String getZendTime() {
        return this.zendTime;
    }

    public String getZmEndTime() {
        return this.zmEndTime;
    }

    public String getZmStartTime() {
        return this.zmStartTime;
    }

    public String getZstarTime() {
        return this.zstarTime;
    }

    public void setAppointmentDay(String appointmentDay) {
        this.appointmentDay = appointmentDay;
    }

    public void setAppointmentStatus(Integer appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setIbeaconList(List<IbeaconInfo> ibeaconList) {
        this.ibeaconList = ibeaconList;
    }

    /**
     * Overwrites the -1 starting value, and passing -1 makes the field look unset again.
     */
    public void setIsOpenSign(int isOpenSign) {
        this.isOpenSign = isOpenSign;
    }

    public void setJointStripTime(Long jointStripTime) {
        this.jointStripTime = jointStripTime;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNowTime(Long nowTime) {
        this.nowTime = nowTime;
    }

    public void setOpenStepOut(int openStepOut) {
        this.openStepOut = openStepOut;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSeatId(Long seatId) {
        this.seatId = seatId;
    }

    public void setSeatPoint(String seatPoint) {
        this.seatPoint = seatPoint;
    }

    public void setShouldBeTime(Long shouldBeTime) {
        this.shouldBeTime = shouldBeTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public void setStempOutTime(Long stempOutTime) {
        this.stempOutTime = stempOutTime;
    }

    public void setZendTime(String zendTime) {
        this.zendTime = zendTime;
    }

    public void setZmEndTime(String zmEndTime) {
        this.zmEndTime = zmEndTime;
    }

    public void setZmStartTime(String zmStartTime) {
        this.zmStartTime = zmStartTime;
    }

    public void setZstarTime(String zstarTime) {
        this.zstarTime = zstarTime;
    }
}
