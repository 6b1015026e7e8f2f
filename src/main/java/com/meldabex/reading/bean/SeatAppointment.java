/*
 * Models one seat appointment as a mutable bean on BaseModel, with getters and setters that store
 * each value unchanged. Ids and time-like values are boxed Longs and statuses are boxed Integers,
 * so any of them can be null, and unboxing an unset one throws NullPointerException. A nested
 * YyAppointmentStatus object is held by reference.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class SeatAppointment extends BaseModel {
    private String address;
    private String appointmentEndTime;
    private String appointmentStartTime;
    /**
     * This is a Long, whereas RequestSeatAppointment keeps appointmentDay as a String, so copying
     * between the two needs an explicit conversion in either direction.
     */
    private Long appointmentday;
    /**
     * Separate from status and punishmentStatus; each of the three Integer fields is set on its
     * own, and none is derived from another.
     */
    private Integer appointmentstatus;
    private Long buildingid;
    /**
     * Kept as a String, so leading zeros and non-digit characters survive exactly as entered.
     */
    private String cardnumber;
    private Long date1;
    private Long floorid;
    private Long keyid;
    /**
     * leavetime, releasetime, returntime and signtime are all Longs set independently, and nothing
     * here orders them or checks that one follows another.
     */
    private Long leavetime;
    private Long libraryid;
    private String libraryname;
    private Integer punishmentStatus;
    private Long releasetime;
    private Long returntime;
    private Long roomid;
    private Long seatid;
    private String seatpoint;
    private Long signtime;
    private Integer status;
    /**
     * This is a String, unlike the Long timeid beside it, and the two are stored separately, so
     * setting one leaves the other untouched.
     */
    private String time;
    private Long timeid;
    private Long userid;
    /**
     * Stored by reference, so edits made to that object after setYyAppointmentStatus are seen
     * through the getter.
     */
    private YyAppointmentStatus yyAppointmentStatus;

    public String getAddress() {
        return this.address;
    }

    public Long getAppointmentday() {
        return this.appointmentday;
    }

    public Integer getAppointmentstatus() {
        return this.appointmentstatus;
    }

    public Long getBuildingid() {
        return this.buildingid;
    }

    public String getCardnumber() {
        return this.cardnumber;
    }

    public Long getDate1() {
        return this.date1;
    }

    public Long getFloorid() {
        return this.floorid;
    }

    public Long getKeyid() {
        return this.keyid;
    }

    public Long getLeavetime() {
        return this.leavetime;
    }

    public Long getLibraryid() {
        return this.libraryid;
    }

    public String getLibraryname() {
        return this.libraryname;
    }

    public Integer getPunishmentStatus() {
        return this.punishmentStatus;
    }

    public Long getReleasetime() {
        return this.releasetime;
    }

    public Long getReturntime() {
        return this.returntime;
    }

    public Long getRoomid() {
        return this.roomid;
    }

    public Long getSeatid() {
        return this.seatid;
    }

    public String getSeatpoint() {
        return this.seatpoint;
    }

    public Long getSigntime() {
        return this.signtime;
    }

    /**
     * Comparing two boxed Integers with == tests identity, so value checks need equals or
     * unboxing, above all outside the small cached range.
     */
    public Integer getStatus() {
        return this.status;
    }

    public String getTime() {
        return this.time;
    }

    public Long getTimeid() {
        return this.timeid;
    }

    public Long getUserid() {
        return this.userid;
    }

    public YyAppointmentStatus getYyAppointmentStatus() {
        return this.yyAppointmentStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointmentday(Long appointmentday) {
        this.appointmentday = appointmentday;
    }

    public void setAppointmentstatus(Integer appointmentstatus) {
        this.appointmentstatus = appointmentstatus;
    }

    public void setBuildingid(Long buildingid) {
        this.buildingid = buildingid;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setDate1(Long date1) {
        this.date1 = date1;
    }

    public void setFloorid(Long floorid) {
        this.floorid = floorid;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLeavetime(Long leavetime) {
        this.leavetime = leavetime;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname;
    }

    public void setPunishmentStatus(Integer punishmentStatus) {
        this.punishmentStatus = punishmentStatus;
    }

    public void setReleasetime(Long releasetime) {
        this.releasetime = releasetime;
    }

    public void setReturntime(Long returntime) {
        this.returntime = returntime;
    }

    public void setRoomid(Long roomid) {
        this.roomid = roomid;
    }

    public void setSeatid(Long seatid) {
        this.seatid = seatid;
    }

    public void setSeatpoint(String seatpoint) {
        this.seatpoint = seatpoint;
    }

    public void setSigntime(Long signtime) {
        this.signtime = signtime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeid(Long timeid) {
        this.timeid = timeid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public void setYyAppointmentStatus(YyAppointmentStatus yyAppointmentStatus) {
        this.yyAppointmentStatus = yyAppointmentStatus;
    }
}
