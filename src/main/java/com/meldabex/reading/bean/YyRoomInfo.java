/*
 * Describes one bookable room of a library for a given date. It holds the room's building, floor,
 * name and number with their ids, picture path and link, seat counts, open time slots, and the
 * attached YyTimeSetting with its id. The setters for buildingname, content, floorname,
 * libraryname, picpath, picurl and roomname trim their input and keep null as null. The other
 * setters store values unchanged.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

import java.util.List;

public class YyRoomInfo  extends BaseModel {
    private Long keyid;

    /**
     * A Long with no unit or format enforced here; readers must agree with writers on what it
     * encodes.
     */
    private Long date;

    /**
     * timesettingid and yyTimeSetting are set separately, so setting one never updates the other.
     */
    private Long timesettingid;

    private Long libraryid;

    private String picpath;

    /**
     * 楼名字Name
     */

    private String buildingname;

    /**
     * Spelled bulidingid, so its accessors are getBulidingid and setBulidingid; renaming the field
     * means renaming these and every caller.
     */
    private Long bulidingid;
    /**
     * 楼层名字Name
     */
    private String floorname;
    private Long floorid;
    /**
     * 房间名住编号No
     */
    private String roomname;
    /**
     * 编号
     */
    private String number;

    private String content;

    private String libraryname;

    private String picurl;

    /**
     *创建时间
     */
    private Long createdatetime;

    /**
     * 修改时间
     */
    private Long updatedatetime;

    /**
     * Both flags are primitive ints that read 0 when unset; no meaning for their values is defined
     * in this class.
     */
    private int openStepOutStatus;

    private int openJointStripStatus;

    /**已经预约座位数    */
    private int alreadySeatCount;

    /**总共座位数     */
    private int allSeatCount;

    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so
     * later changes to it are seen through this object.
     */
    private List<String> openTimes;

    /**
     * userCount and allCount are boxed and may be null, unlike the primitive seat counts above,
     * which default to 0.
     */
    private Integer userCount;

    private Integer allCount;

    private YyTimeSetting yyTimeSetting;


    public Integer getAllCount() {
        return allCount;
    }

    public int getAllSeatCount() {
        return allSeatCount;
    }

    public int getAlreadySeatCount() {
        return alreadySeatCount;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public Long getBulidingid() {
        return bulidingid;
    }

    public String getContent() {
        return content;
    }

    public Long getCreatedatetime() {
        return createdatetime;
    }

    public Long getDate() {
        return date;
    }

    public Long getFloorid() {
        return floorid;
    }

    public String getFloorname() {
        return floorname;
    }

    public Long getKeyid() {
        return keyid;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public String getLibraryname() {
        return libraryname;
    }

    public String getNumber() {
        return number;
    }

    public int getOpenJointStripStatus() {
        return openJointStripStatus;
    }

    public int getOpenStepOutStatus() {
        return openStepOutStatus;
    }

    public List<String> getOpenTimes() {
        return openTimes;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getRoomname() {
        return roomname;
    }

    public Long getTimesettingid() {
        return timesettingid;
    }

    public Long getUpdatedatetime() {
        return updatedatetime;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public YyTimeSetting getYyTimeSetting() {
        return yyTimeSetting;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public void setAllSeatCount(int allSeatCount) {
        this.allSeatCount = allSeatCount;
    }

    public void setAlreadySeatCount(int alreadySeatCount) {
        this.alreadySeatCount = alreadySeatCount;
    }

    public void setBuildingname(String buildingname) {
        // Trims, e.g. " Block A " becomes "Block A"; null stays null instead of throwing.
        this.buildingname = buildingname == null ? null : buildingname.trim();
    }

    public void setBulidingid(Long bulidingid) {
        this.bulidingid = bulidingid;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public void setCreatedatetime(Long createdatetime) {
        this.createdatetime = createdatetime;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setFloorid(Long floorid) {
        this.floorid = floorid;
    }

    public void setFloorname(String floorname) {
        this.floorname = floorname == null ? null : floorname.trim();
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname == null ? null : libraryname.trim();
    }

    public void setNumber(String number) {
        // Unlike roomname, number is not trimmed, so " 101 " is kept with its spaces.
        this.number = number;
    }

    public void setOpenJointStripStatus(int openJointStripStatus) {
        this.openJointStripStatus = openJointStripStatus;
    }

    public void setOpenStepOutStatus(int openStepOutStatus) {
        this.openStepOutStatus = openStepOutStatus;
    }

    public void setOpenTimes(List<String> openTimes) {
        this.openTimes = openTimes;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath == null ? null : picpath.trim();
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl == null ? null : picurl.trim();
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname == null ? null : roomname.trim();
    }

    public void setTimesettingid(Long timesettingid) {
        this.timesettingid = timesettingid;
    }

    public void setUpdatedatetime(Long updatedatetime) {
        this.updatedatetime = updatedatetime;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public void setYyTimeSetting(YyTimeSetting yyTimeSetting) {
        this.yyTimeSetting = yyTimeSetting;
    }
}
