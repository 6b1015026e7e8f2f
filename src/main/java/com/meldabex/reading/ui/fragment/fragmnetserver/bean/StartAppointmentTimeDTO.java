/*
 * Gathers counts, the current sign cycle window, several flags, two RoomOpenTime objects, a time
 * configuration, beacon entries, sign records and two appointment objects in one holder. Every
 * member is a plain property with a getter and setter and no logic. toString prints only a few
 * scalar fields as one line of text.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

import com.meldabex.reading.bean.SignRecordMode;

import java.util.List;

public class StartAppointmentTimeDTO {

    /**
     * nowTime is set to 0 explicitly, which is also the default for a long, so an unset value
     * reads as 0.
     */
    private long nowTime = 0;
    /**
     * maxCount and currentCount are independent ints; nothing here ties currentCount to maxCount.
     */
    private int maxCount;
    private List<IbeaconInfoList> ibeaconInfoList;
    private int currentCount;
    private boolean isHaveSeatAppointment;
    /**
     * The sign cycle start and end are Strings, stored and returned without parsing.
     */
    private String currentCycleSignStartTime;
    private String currentCycleSignEndTime;
    private boolean isHaveSignLeave;
    /**
     * This field shares its simple name with its type YySeatExamAppointmentSignRecord, and the
     * getter and setter spell the type fully qualified.
     */
    private YySeatExamAppointmentSignRecord YySeatExamAppointmentSignRecord;
    private RoomOpenTime todayRoomOpenTime;
    private RoomOpenTime tommterRoomOpenTime;
    private YySeatTimeConfig yySeatTimeConfig;
    private boolean showSignRecordFlag;
    private List<SignRecordMode> signRecordModels;

    public int getCurrentCount() {
        return currentCount;
    }

    public String getCurrentCycleSignEndTime() {
        return currentCycleSignEndTime;
    }

    public String getCurrentCycleSignStartTime() {
        return currentCycleSignStartTime;
    }

    /**
     * List getters return the stored reference itself, so changes a caller makes to the list are
     * seen through this object.
     */
    public List<IbeaconInfoList> getIbeaconInfoList() {
        return ibeaconInfoList;
    }

    /**
     * The boolean getters for isHaveSeatAppointment and isHaveSignLeave use a get prefix, while
     * showSignRecordFlag is read through isShowSignRecordFlag.
     */
    public boolean getIsHaveSeatAppointment() {
        return isHaveSeatAppointment;
    }

    public boolean getIsHaveSignLeave() {
        return isHaveSignLeave;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public NotKnowSeatAppointment getNotKnowSeatAppointment() {
        return notKnowSeatAppointment;
    }

    public long getNowTime() {
        return nowTime;
    }

    public List<SignRecordMode> getSignRecordModels() {
        return signRecordModels;
    }

    public RoomOpenTime getTodayRoomOpenTime() {
        return todayRoomOpenTime;
    }

    public RoomOpenTime getTommterRoomOpenTime() {
        return tommterRoomOpenTime;
    }

    public YySeatExamAppointment getYySeatExamAppointment() {
        return yySeatExamAppointment;
    }

    public com.meldabex.reading.ui.fragment.fragmnetserver.bean.YySeatExamAppointmentSignRecord getYySeatExamAppointmentSignRecord() {
        return YySeatExamAppointmentSignRecord;
    }

    public YySeatTimeConfig getYySeatTimeConfig() {
        return yySeatTimeConfig;
    }

    public boolean isShowSignRecordFlag() {
        return showSignRecordFlag;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setCurrentCycleSignEndTime(String currentCycleSignEndTime) {
        this.currentCycleSignEndTime = currentCycleSignEndTime;
    }

    public void setCurrentCycleSignStartTime(String currentCycleSignStartTime) {
        this.currentCycleSignStartTime = currentCycleSignStartTime;
    }

    public void setIbeaconInfoList(List<IbeaconInfoList> ibeaconInfoList) {
        this.ibeaconInfoList = ibeaconInfoList;
    }

    public void setIsHaveSeatAppointment(boolean isHaveSeatAppointment) {
        this.isHaveSeatAppointment = isHaveSeatAppointment;
    }

    public void setIsHaveSignLeave(boolean isHaveSignLeave) {
        this.isHaveSignLeave = isHaveSignLeave;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setNotKnowSeatAppointment(NotKnowSeatAppointment notKnowSeatAppointment) {
        this.notKnowSeatAppointment = notKnowSeatAppointment;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setShowSignRecordFlag(boolean showSignRecordFlag) {
        this.showSignRecordFlag = showSignRecordFlag;
    }

    public void setSignRecordModels(List<SignRecordMode> signRecordModels) {
        this.signRecordModels = signRecordModels;
    }

    public void setTodayRoomOpenTime(RoomOpenTime todayRoomOpenTime) {
        this.todayRoomOpenTime = todayRoomOpenTime;
    }

    public void setTommterRoomOpenTime(RoomOpenTime tommterRoomOpenTime) {
        this.tommterRoomOpenTime = tommterRoomOpenTime;
    }

    public void setYySeatExamAppointment(YySeatExamAppointment yySeatExamAppointment) {
        this.yySeatExamAppointment = yySeatExamAppointment;
    }

    public void setYySeatExamAppointmentSignRecord(com.meldabex.reading.ui.fragment.fragmnetserver.bean.YySeatExamAppointmentSignRecord YySeatExamAppointmentSignRecord) {
        this.YySeatExamAppointmentSignRecord = YySeatExamAppointmentSignRecord;
    }

    public void setYySeatTimeConfig(YySeatTimeConfig yySeatTimeConfig) {
        this.yySeatTimeConfig = yySeatTimeConfig;
    }

    /**
     * These two fields sit after the accessors but are ordinary instance fields, null until their
     * setters run.
     */
    private NotKnowSeatAppointment notKnowSeatAppointment;
    private YySeatExamAppointment yySeatExamAppointment;

    /**
     * Output covers maxCount, nowTime, isHaveSeatAppointment, currentCount and isHaveSignLeave and
     * ends in a newline. Lists, open times and nested appointment objects are left out.
     */
    @Override
    public String toString() {
        return "maxCount = " +  maxCount + " nowTime =" + nowTime + " isHaveSeatAppointment = " + isHaveSeatAppointment + " currentCount =" + currentCount + " isHaveSignLeave =" + isHaveSignLeave + "\n";
    }
}
