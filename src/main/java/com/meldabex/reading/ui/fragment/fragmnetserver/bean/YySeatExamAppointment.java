/*
 * Holds one seat appointment with the same fields as StudySeatAppointmentDTO plus buildName,
 * floorName and roomName, each kept beside the int id of the same place. Every field is read and
 * written through its own getter and setter, which return or assign the value with no checks. The
 * name and id of a place are set by separate calls and nothing ties them together, so a caller
 * that changes one must change the other itself. A new instance starts with numeric fields at 0
 * and String fields at null.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

public class YySeatExamAppointment {
    private String address;
    /**
     * A single String rather than a list; it is stored and returned without parsing.
     */
    private String apiBookInfoList;
    private long appointmentday;
    private int appointmentstatus;
    /**
     * Not linked to buildingid in code: after setBuildName("A") and then setBuildingid(3),
     * getBuildName still returns "A".
     */
    private String buildName;
    private int buildingid;
    private String cardnumber;
    private String cover;
    private long createTime;
    private String firstTime;
    /**
     * floorName likewise starts null and stays so until setFloorName is called, even when floorid
     * is set.
     */
    private String floorName;
    private int floorid;
    /**
     * id and userid are separate ints; setting one never changes the other.
     */
    private int id;
    /**
     * isKnow is an int, not a boolean, so any int is stored; the class gives no meaning to
     * particular values.
     */
    private int isKnow;
    private String layTime;
    private String leavetime;
    private int libraryid;
    private String libraryname;
    private String mainType;
    private long nowTime;
    /**
     * num is a String and number an int, each set on its own; e.g. setNumber(5) leaves num null if
     * it was never set.
     */
    private String num;
    private int number;
    private String releasetime;
    private String returntime;
    /**
     * roomName follows the same rule beside roomid: setting one leaves the other unchanged.
     */
    private String roomName;
    private int roomid;
    private int seatid;
    private String seatpoint;
    private String secondTime;
    private long shouldBeTime;
    /**
     * The explicit 0L matches the default a long field gets anyway, so signtime starts at 0 like
     * createTime or nowTime; a stored 0 cannot be told apart from never set.
     */
    private long signtime = 0L;
    private int status;
    private String title;
    private String userName;
    private int userid;
    private String yyAppointmentStatus;

    /**
     * Each getter returns the field as it stands, with no copy and no fallback for null Strings.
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

    /**
     * Returns null until setBuildName has been called, since no initializer gives buildName a
     * value.
     */
    public String getBuildName() {
        return this.buildName;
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

    public String getFloorName() {
        return this.floorName;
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

    public String getRoomName() {
        return this.roomName;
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
     * Setters store the argument as given and return nothing; a later call overwrites the earlier
     * value.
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

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public void setFloorName(String floorName) {
        this.floorName = floorName;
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
     * nowTime holds whatever was last passed here; nothing in the class reads the clock.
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

    public void setRoomName(String roomName) {
        this.roomName = roomName;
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

    /**
     * Accepts any long, including negatives; setSigntime(0) puts the field back to its starting
     * value.
     */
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
