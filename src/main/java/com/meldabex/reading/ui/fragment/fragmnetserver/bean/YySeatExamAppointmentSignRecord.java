/*
 * Holds one sign record tied to a seat appointment only through the int yySeatAppointmentId, which
 * nothing here loads or checks. Each field has a plain getter and setter that return or assign it
 * without validation, and a new instance starts with numeric fields at 0 and Strings at null.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

public class YySeatExamAppointmentSignRecord {
    private String apiBookInfoList;
    /**
     * Spelled cardNumber here, so its accessors are getCardNumber and setCardNumber, unlike
     * getCardnumber in the appointment classes.
     */
    private String cardNumber;
    private String cover;
    private int id;
    /**
     * An int rather than a boolean; any value is stored, and the class gives no meaning to
     * particular numbers.
     */
    private int isComeOrGo;
    private int libraryId;
    private String mainType;
    private long nowTime;
    private String remarkTime;
    /**
     * signEndTime is a String while signStartTime is a long, so comparing the two needs one
     * converted to the other's type first.
     */
    private String signEndTime;
    private long signStartTime;
    /**
     * status is a String here, while both appointment classes keep status as an int.
     */
    private String status;
    private String userName;
    private int userid;
    /**
     * Defaults to 0 when never set, which reads the same as a stored id of 0.
     */
    private int yySeatAppointmentId;

    public String getApiBookInfoList() {
        return this.apiBookInfoList;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCover() {
        return this.cover;
    }

    public int getId() {
        return this.id;
    }

    public int getIsComeOrGo() {
        return this.isComeOrGo;
    }

    public int getLibraryId() {
        return this.libraryId;
    }

    public String getMainType() {
        return this.mainType;
    }

    public long getNowTime() {
        return this.nowTime;
    }

    public String getRemarkTime() {
        return this.remarkTime;
    }

    public String getSignEndTime() {
        return this.signEndTime;
    }

    public long getSignStartTime() {
        return this.signStartTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getUserid() {
        return this.userid;
    }

    public int getYySeatAppointmentId() {
        return this.yySeatAppointmentId;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsComeOrGo(int isComeOrGo) {
        this.isComeOrGo = isComeOrGo;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(long signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setYySeatAppointmentId(int yySeatAppointmentId) {
        this.yySeatAppointmentId = yySeatAppointmentId;
    }
}
