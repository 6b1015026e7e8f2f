/*
 * Carries the fields of one seat appointment record as plain properties with getters and setters
 * and nothing else. StartAppointmentTimeDTO holds one instance through its notKnowSeatAppointment
 * field. Unlike IbeaconInfoList, it does not implement Serializable.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

/**
 * 未知座位预约信息实体类
 */

public class NotKnowSeatAppointment {

    /**
     * Time values come in two shapes. createTime, appointmentday, nowTime and shouldBeTime are
     * long, while layTime, releasetime, returntime, leavetime and signtime are Strings. Callers
     * must handle each in its own form, since no accessor converts between them.
     */
    private long createTime;
    // 是否已知预约
    private int isKnow;
    /**
     * id is an int here, unlike the String id of IbeaconInfoList, so a value cannot pass between
     * the two without conversion.
     */
    private int id;
    private String mainType;
    private String apiBookInfoList;
    /**
     * number is an int and num below is a String; they are separate fields with separate
     * accessors.
     */
    private int number;
    private String cover;
    private int floorid;
    private long appointmentday;
    private int buildingid;
    private String layTime;
    /**
     * yyAppointmentStatus is a String, kept apart from the int appointmentstatus and the int
     * status. Setting one leaves the others unchanged.
     */
    private String yyAppointmentStatus;
    private String cardnumber;
    private String libraryname;
    private String num;
    private int appointmentstatus;
    private int status;
    private int libraryid;
    private long  nowTime;
    private String releasetime;
    private String returntime;
    private long shouldBeTime;
    private int roomid;
    private int seatid;
    private int userid;
    /**
     * seatpoint is kept as a String; the class does not parse or check its format.
     */
    private String seatpoint;
    private String userName;
    private String leavetime;
    private String signtime;

    /**
     * Each getter returns its field as stored: an unset String gives null and an unset number
     * gives 0.
     */
    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public long getAppointmentday() {
        return appointmentday;
    }

    public int getAppointmentstatus() {
        return appointmentstatus;
    }

    public int getBuildingid() {
        return buildingid;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFloorid() {
        return floorid;
    }

    public int getId() {
        return id;
    }

    /**
     * getIsKnow returns the raw int, and the class attaches no meaning to particular values.
     */
    public int getIsKnow() {
        return isKnow;
    }

    public String getLayTime() {
        return layTime;
    }

    public String getLeavetime() {
        return leavetime;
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

    public String getNum() {
        return num;
    }

    public int getNumber() {
        return number;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public String getReturntime() {
        return returntime;
    }

    public int getRoomid() {
        return roomid;
    }

    public int getSeatid() {
        return seatid;
    }

    public String getSeatpoint() {
        return seatpoint;
    }

    public long getShouldBeTime() {
        return shouldBeTime;
    }

    public String getSigntime() {
        return signtime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserid() {
        return userid;
    }

    public String getYyAppointmentStatus() {
        return yyAppointmentStatus;
    }

    /**
     * Setters store their argument without checks, so null Strings and any int or long value,
     * negative included, are accepted.
     */
    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setAppointmentday(long appointmentday) {
        this.appointmentday = appointmentday;
    }

    public void setAppointmentstatus(int appointmentstatus) {
        this.appointmentstatus = appointmentstatus;
    }

    public void setBuildingid(int buildingid) {
        this.buildingid = buildingid;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFloorid(int floorid) {
        this.floorid = floorid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsKnow(int isKnow) {
        this.isKnow = isKnow;
    }

    public void setLayTime(String layTime) {
        this.layTime = layTime;
    }

    public void setLeavetime(String leavetime) {
        this.leavetime = leavetime;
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

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public void setReturntime(String returntime) {
        this.returntime = returntime;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setSeatid(int seatid) {
        this.seatid = seatid;
    }

    public void setSeatpoint(String seatpoint) {
        this.seatpoint = seatpoint;
    }

    public void setShouldBeTime(long shouldBeTime) {
        this.shouldBeTime = shouldBeTime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * The class defines no constructor, so instances come from the default no-argument one with
     * every field at its default.
     */
    public void setYyAppointmentStatus(String yyAppointmentStatus) {
        this.yyAppointmentStatus = yyAppointmentStatus;
    }
}
