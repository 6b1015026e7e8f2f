/*
 * Mutable record for one building entry, holding seat and seminar-room counts, nested lists kept
 * as raw Strings, and identity and timing fields. toString returns the building name, so the
 * object shows as that name wherever its string form is used. Accessors copy values without
 * checks, and the counts are not tied together, so alreadySeatCount can be set above allSeatCount.
 * Primitive fields default to 0 or false rather than null.
 */
package com.meldabex.reading.bean;

public class ReaderFloorInfo{

    /**
     * Two independent int counts with no derived remainder stored; setting one leaves the other
     * unchanged.
     */
    private int allSeatCount;
    private int alreadySeatCount;
    /**
     * apiBookInfoList, floorInfoList and seminarroomInfoList are Strings, not collections, and
     * this class does no parsing of them.
     */
    private String apiBookInfoList;
    private String buildingname;
    private String cover;
    /**
     * Creation time is a long while updatedatetime is a String, so the two cannot be compared
     * without converting one.
     */
    private long createdatetime;
    private String date;
    private String floorInfoList;
    /**
     * Two identifiers coexist, id as a String and keyid as a long, each with its own setter;
     * neither is kept in sync with the other.
     */
    private String id;
    /**
     * The boolean isDefault is exposed through getIsDefault and setIsDefault, so JavaBeans naming
     * gives the property isDefault rather than default.
     */
    private boolean isDefault;
    private long keyid;
    private int libraryid;
    private String libraryname;
    private String mainType;
    private long nowTime;
    private int number;
    private int seminarroomCount;
    private String seminarroomInfoList;
    private String status;
    private String updatedatetime;
    private String userName;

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

    public String getCover() {
        return cover;
    }

    public long getCreatedatetime() {
        return createdatetime;
    }

    public String getDate() {
        return date;
    }

    public String getFloorInfoList() {
        return floorInfoList;
    }

    public String getId() {
        return id;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public long getKeyid() {
        return keyid;
    }

    public int getLibraryid() {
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

    public int getSeminarroomCount() {
        return seminarroomCount;
    }

    public String getSeminarroomInfoList() {
        return seminarroomInfoList;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedatetime() {
        return updatedatetime;
    }

    public String getUserName() {
        return userName;
    }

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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedatetime(long createdatetime) {
        this.createdatetime = createdatetime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFloorInfoList(String floorInfoList) {
        this.floorInfoList = floorInfoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setKeyid(long keyid) {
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

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSeminarroomCount(int seminarroomCount) {
        this.seminarroomCount = seminarroomCount;
    }

    public void setSeminarroomInfoList(String seminarroomInfoList) {
        this.seminarroomInfoList = seminarroomInfoList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedatetime(String updatedatetime) {
        this.updatedatetime = updatedatetime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return buildingname;
    }
}
