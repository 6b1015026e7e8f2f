/*
 * Holds one seminar-room appointment as a mutable record extending BaseModel, linking a user, a
 * library and a room by id and carrying appointment, end, latest and sign-in times plus several
 * status codes. Accessors only store and return values, with no checks or derived values. Only the
 * two sign-in fields start at 0L; every other field is null until set. Related data appears twice,
 * as ids or codes and as nested SeminarroomInfo and SeminarroomAppointmentStatus objects, and the
 * class keeps no link between the two forms.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class SeminarroomAppointment extends BaseModel {
    /**
     * A boxed Long, so unboxing it before it has been set throws NullPointerException.
     */
    private Long keyid;

    private Long userid;

    private Long libraryid;

    /**
     * Three separate Integer status codes are kept: appointmentstatus, status and
     * seminarroomappointmentstatus. Setting one leaves the others unchanged.
     */
    private Integer appointmentstatus;

    private Integer status;

    private String libraryname;

    private String cardnumber;

    private Long seminarroomid;

    private Long seminarroomappointmenttime;

    private Long endseminarroomappointmenttime;

    private String reply;

    private Integer seminarroomappointmentstatus;

    private String appointmentreason;

    private Long latestShouldTime;

    /**
     * Starts at 0L, so reading it before any set yields 0 instead of null. signInTime below is a
     * distinct field with its own accessors, and writing one does not update the other.
     */
    private Long singintime = 0L;

    /**
     * Nested room details are stored as given. setSeminarroomid does not change this object, and
     * this object does not change the id.
     */
    private SeminarroomInfo yySeminarroomInfo;

    /**
     * This status object is stored alongside the Integer codes above; keeping the two consistent
     * is up to whoever sets them.
     */
    private SeminarroomAppointmentStatus yySeminarroomAppointmentStatus;

    private Long signInTime = 0L;


    public Long getKeyid() {
        return keyid;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public Integer getAppointmentstatus() {
        return appointmentstatus;
    }

    public void setAppointmentstatus(Integer appointmentstatus) {
        this.appointmentstatus = appointmentstatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getLibraryname() {
        return libraryname;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public Long getSeminarroomid() {
        return seminarroomid;
    }

    public void setSeminarroomid(Long seminarroomid) {
        this.seminarroomid = seminarroomid;
    }

    public Long getSeminarroomappointmenttime() {
        return seminarroomappointmenttime;
    }

    public void setSeminarroomappointmenttime(Long seminarroomappointmenttime) {
        this.seminarroomappointmenttime = seminarroomappointmenttime;
    }

    public Long getEndseminarroomappointmenttime() {
        return endseminarroomappointmenttime;
    }

    public void setEndseminarroomappointmenttime(Long endseminarroomappointmenttime) {
        this.endseminarroomappointmenttime = endseminarroomappointmenttime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Integer getSeminarroomappointmentstatus() {
        return seminarroomappointmentstatus;
    }

    public void setSeminarroomappointmentstatus(Integer seminarroomappointmentstatus) {
        this.seminarroomappointmentstatus = seminarroomappointmentstatus;
    }

    public String getAppointmentreason() {
        return appointmentreason;
    }

    public void setAppointmentreason(String appointmentreason) {
        this.appointmentreason = appointmentreason;
    }

    public Long getLatestShouldTime() {
        return latestShouldTime;
    }

    public void setLatestShouldTime(Long latestShouldTime) {
        this.latestShouldTime = latestShouldTime;
    }

    public Long getSingintime() {
        return singintime;
    }

    public void setSingintime(Long singintime) {
        this.singintime = singintime;
    }

    public SeminarroomInfo getYySeminarroomInfo() {
        return yySeminarroomInfo;
    }

    public void setYySeminarroomInfo(SeminarroomInfo yySeminarroomInfo) {
        this.yySeminarroomInfo = yySeminarroomInfo;
    }

    public SeminarroomAppointmentStatus getYySeminarroomAppointmentStatus() {
        return yySeminarroomAppointmentStatus;
    }

    public void setYySeminarroomAppointmentStatus(SeminarroomAppointmentStatus yySeminarroomAppointmentStatus) {
        this.yySeminarroomAppointmentStatus = yySeminarroomAppointmentStatus;
    }

    public Long getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(Long signInTime) {
        this.signInTime = signInTime;
    }

}
