/*
 * Mutable data holder for one room record: ids and names for the room, building, floor and
 * library, seat counts, display text, image paths, timestamps, and several fields kept as raw
 * strings. It has only one getter and one setter per field, so each value is whatever the code
 * that fills it last put there. Unset int and long fields read 0 and unset String and List fields
 * read null. Absent text can therefore be told apart from empty text, but an absent number cannot
 * be told apart from zero.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance and the setters
 * fill it afterwards.
 */
public class GuessLikeRoomInfo {
    // 已经预约的座位数
    private int alreadySeatCount;
    // 允许预约的座位数
    private int allSeatCount;
    /**
     * Held as one String and never parsed here; any list structure inside it is up to the code
     * that writes and reads it.
     */
    private String apiBookInfoList;
    // 建筑名称
    private String buildingname;
    // 建筑ID
    private int bulidingid;
    private String content;
    private String cover;
    /**
     * Kept as text, while createdatetime, updatedatetime and nowTime are long values; nothing here
     * converts between the two forms.
     */
    private String date;

    private String userName;
    private long createdatetime;
    /**
     * Like apiBookInfoList and ibeaconList, a list-like value stored as a single String.
     */
    private String deviceList;
    private int floorid;
    /**
     * Held as String rather than boolean, so how yes and no are spelled depends on the caller; no
     * value is checked here.
     */
    private String haveCreditCard;
    private String havePrinter;
    private String ibeaconList;
    /**
     * Unlike ibeaconList, this is a real List; the setter stores the caller's list reference, so
     * later changes to that list show through this object.
     */
    private List<String> ibeaconNumbers;
    /**
     * Two identifiers exist, this String id and the long keyid; nothing here keeps them in step.
     */
    private String id;
    private long keyid;
    private long libraryid;
    private String libraryname;
    private String mainType;
    /**
     * A primitive long, so an unset value reads 0.
     */
    private long nowTime;
    private int number;
    private String onSiteLogo;
    private String openTimes;
    private String picpath;
    // 图片集合
    private String picurl;
    private String roomRule;
    // 房间名称
    private String roomname;
    /**
     * Primitive int status; an unset status reads 0, the same as a status explicitly set to 0.
     */
    private int status;
    private int timesettingid;
    private String type;
    private long updatedatetime;
    /**
     * Raw String like the other list-style fields; it is not parsed here.
     */
    private String yyIbeacons;
    private String yyTimeSetting;
    private  String floorname;

    /**
     * No free-seat count is stored; it comes from subtraction, e.g. allSeatCount 40 and
     * alreadySeatCount 25 leave 15.
     */
    public int getAllSeatCount() {
        return allSeatCount;
    }

    public int getAlreadySeatCount() {
        return alreadySeatCount;
    }

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public int getBulidingid() {
        return bulidingid;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreatedatetime() {
        return createdatetime;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceList() {
        return deviceList;
    }

    public int getFloorid() {
        return floorid;
    }

    public String getFloorname() {
        return floorname;
    }

    public String getHaveCreditCard() {
        return haveCreditCard;
    }

    public String getHavePrinter() {
        return havePrinter;
    }

    public String getIbeaconList() {
        return ibeaconList;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null if the setter was never
     * called or was given null.
     */
    public List<String> getIbeaconNumbers() {
        return ibeaconNumbers;
    }

    public String getId() {
        return id;
    }

    public long getKeyid() {
        return keyid;
    }

    public long getLibraryid() {
        return libraryid;
    }

    public String getLibraryname() {
        return libraryname;
    }

    public String getMainType() {
        return mainType;
    }

    public long getNowTime() {
        return nowTime;
    }

    public int getNumber() {
        return number;
    }

    public String getOnSiteLogo() {
        return onSiteLogo;
    }

    public String getOpenTimes() {
        return openTimes;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getRoomRule() {
        return roomRule;
    }

    public String getRoomname() {
        return roomname;
    }

    public int getStatus() {
        return status;
    }

    public int getTimesettingid() {
        return timesettingid;
    }

    public String getType() {
        return type;
    }

    public long getUpdatedatetime() {
        return updatedatetime;
    }

    public String getUserName() {
        return userName;
    }

    public String getYyIbeacons() {
        return yyIbeacons;
    }

    public String getYyTimeSetting() {
        return yyTimeSetting;
    }

    /**
     * Accepts any int, including negatives or values below alreadySeatCount; no range check is
     * made.
     */
    public void setAllSeatCount(int allSeatCount) {
        this.allSeatCount = allSeatCount;
    }

    public void setAlreadySeatCount(int alreadySeatCount) {
        this.alreadySeatCount = alreadySeatCount;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public void setBulidingid(int bulidingid) {
        this.bulidingid = bulidingid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedatetime(long createdatetime) {
        this.createdatetime = createdatetime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceList(String deviceList) {
        this.deviceList = deviceList;
    }

    public void setFloorid(int floorid) {
        this.floorid = floorid;
    }

    public void setFloorname(String floorname) {
        this.floorname = floorname;
    }

    public void setHaveCreditCard(String haveCreditCard) {
        this.haveCreditCard = haveCreditCard;
    }

    public void setHavePrinter(String havePrinter) {
        this.havePrinter = havePrinter;
    }

    public void setIbeaconList(String ibeaconList) {
        this.ibeaconList = ibeaconList;
    }

    /**
     * Stores the given reference directly and accepts null.
     */
    public void setIbeaconNumbers(List<String> ibeaconNumbers) {
        this.ibeaconNumbers = ibeaconNumbers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyid(long keyid) {
        this.keyid = keyid;
    }

    public void setLibraryid(long libraryid) {
        this.libraryid = libraryid;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOnSiteLogo(String onSiteLogo) {
        this.onSiteLogo = onSiteLogo;
    }

    public void setOpenTimes(String openTimes) {
        this.openTimes = openTimes;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setRoomRule(String roomRule) {
        this.roomRule = roomRule;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimesettingid(int timesettingid) {
        this.timesettingid = timesettingid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedatetime(long updatedatetime) {
        this.updatedatetime = updatedatetime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYyIbeacons(String yyIbeacons) {
        this.yyIbeacons = yyIbeacons;
    }

    public void setYyTimeSetting(String yyTimeSetting) {
        this.yyTimeSetting = yyTimeSetting;
    }
}
