/*
 * Holds one seat appointment as mutable fields, each read and written through its own getter and
 * setter with no checks, conversion or side effects. No constructor is declared, so a new instance
 * starts with every int and long field at 0 and every String field at null until setters run.
 * Places and people are identified by int ids, while times are split between long fields and
 * String fields, so each time must be read through the type its getter returns.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

public class StudySeatAppointmentDTO {
    private String address;
    /**
     * Held as one String, not as a collection; this class stores and returns it unparsed, so any
     * splitting of its contents is up to the caller.
     */
    private String apiBookInfoList;
    /**
     * The long time fields default to 0 and the String time fields such as firstTime or leavetime
     * default to null, so an unset time reads back differently depending on its type.
     */
    private long appointmentday;
    /**
     * appointmentstatus, status and yyAppointmentStatus are three independent fields; setting one
     * never changes the others, and only yyAppointmentStatus can be null.
     */
    private int appointmentstatus;
    /**
     * Every id field is a plain int starting at 0, so an id that was never set cannot be told
     * apart from an id whose value is 0.
     */
    private int buildingid;
    private String cardnumber;
    private String cover;
    private long createTime;
    private String firstTime;
    private int floorid;
    private int id;
    private int isKnow;
    private String layTime;
    private String leavetime;
    private int libraryid;
    private String libraryname;
    private String mainType;
    private long nowTime;
    /**
     * num is a String and number an int; they are stored separately and nothing keeps them in
     * step, e.g. setNum sets only num and leaves number at whatever it held.
     */
    private String num;
    private int number;
    private String releasetime;
    private String returntime;
    private int roomid;
    private int seatid;
    private String seatpoint;
    private String secondTime;
    private long shouldBeTime;
    private long signtime;
    private int status;
    private String title;
    private String userName;
    private int userid;
    private String yyAppointmentStatus;

    /**
     * Getters hand back the field itself; for String fields the caller gets the same immutable
     * object that was set, and for primitives a copy of the value.
     */
    public String getAddress() {
        return this.address;
    }

    public String getApiBookInfoList() {
        return this.apiBookInfoList;
    }

    public long getAppointmentday() {
        return this.appointmentday;
    }

    public int getAppointmentstatus() {
        return this.appointmentstatus;
    }

    public int getBuildingid() {
        return this.buildingid;
    }

    public String getCardnumber() {
        return this.cardnumber;
    }

    public String getCover() {
        return this.cover;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getFirstTime() {
        return this.firstTime;
    }

    public int getFloorid() {
        return this.floorid;
    }

    public int getId() {
        return this.id;
    }

    public int getIsKnow() {
        return this.isKnow;
    }

    public String getLayTime() {
        return this.layTime;
    }

    public String getLeavetime() {
        return this.leavetime;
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

    public long getNowTime() {
        return this.nowTime;
    }

    public String getNum() {
        return this.num;
    }

    public int getNumber() {
        return this.number;
    }

    public String getReleasetime() {
        return this.releasetime;
    }

    public String getReturntime() {
        return this.returntime;
    }

    public int getRoomid() {
        return this.roomid;
    }

    public int getSeatid() {
        return this.seatid;
    }

    public String getSeatpoint() {
        return this.seatpoint;
    }

    public String getSecondTime() {
        return this.secondTime;
    }

    public long getShouldBeTime() {
        return this.shouldBeTime;
    }

    public long getSigntime() {
        return this.signtime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getUserid() {
        return this.userid;
    }

    public String getYyAppointmentStatus() {
        return this.yyAppointmentStatus;
    }

    /**
     * Setters assign without validation: null Strings, negative ids and zero times are all stored
     * as given, and a second call simply overwrites the first.
     */
    public void setAddress(String address) {
        this.address = address;
    }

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

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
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

    /**
     * nowTime changes only through this setter; the class never reads a clock, so the value is
     * whatever was last set.
     */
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

    public void setSecondTime(String secondTime) {
        this.secondTime = secondTime;
    }

    public void setShouldBeTime(long shouldBeTime) {
        this.shouldBeTime = shouldBeTime;
    }

    public void setSigntime(long signtime) {
        this.signtime = signtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setYyAppointmentStatus(String yyAppointmentStatus) {
        this.yyAppointmentStatus = yyAppointmentStatus;
    }
}
