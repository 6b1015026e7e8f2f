/*
 * Describes one seminar room as a mutable record extending BaseModel. It holds where the room sits
 * (library, building and floor, each by id and by name), its title, content, size, cover picture
 * and introduction, an appointment time, a booking-date limit and a count of appointments.
 * Accessors only store and return values, with no checks. The status is kept both as a Long code
 * and as a nested SeminarroomStatus object, and nothing here keeps either the id and name pairs or
 * the two status forms consistent.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class SeminarroomInfo extends BaseModel {
    private Long keyid;

    private Long libraryid;

    private String libraryname;

    private Long buildingid;

    private String buildingname;

    private Long floorid;

    private String floorname;

    private String seminarroomtitle;

    private String seminarroomcontent;

    /**
     * The size is held as free text, not a number, so no arithmetic or range check applies to it.
     */
    private String seminarroomsize;

    private Long appointmenttime;

    /**
     * A Long code, while the nested status object below stores its code as an Integer; comparing
     * the two needs an explicit conversion.
     */
    private Long seminarroomstatus;

    private String coverpic;

    private String introduction;

    /**
     * A boxed Integer, null until set; unboxing it while unset throws NullPointerException.
     */
    private Integer maxappointmentdate;

    /**
     * The only primitive field, so it reads 0 rather than null before any set.
     */
    private int appointmentCount;

    /**
     * The nested status is stored by reference as given; the Long seminarroomstatus above is not
     * derived from it.
     */
    private SeminarroomStatus yySeminarroomStatus;


    public int getAppointmentCount(){
        return appointmentCount;
    }

    public void setAppointmentCount(int appointmentCount){
        this.appointmentCount = appointmentCount;
    }

    public Long getKeyid() {
        return keyid;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }


    public Long getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(Long appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public Long getSeminarroomstatus() {
        return seminarroomstatus;
    }

    public void setSeminarroomstatus(Long seminarroomstatus) {
        this.seminarroomstatus = seminarroomstatus;
    }


    public String getSeminarroomsize() {
        return seminarroomsize;
    }

    public void setSeminarroomsize(String seminarroomsize) {
        this.seminarroomsize = seminarroomsize;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getFloorname() {
        return floorname;
    }

    public void setFloorname(String floorname) {
        this.floorname = floorname;
    }

    public Long getBuildingid() {
        return buildingid;
    }

    public void setBuildingid(Long buildingid) {
        this.buildingid = buildingid;
    }

    public Long getFloorid() {
        return floorid;
    }

    public void setFloorid(Long floorid) {
        this.floorid = floorid;
    }

    public String getLibraryname() {
        return libraryname;
    }

    public void setLibraryname(String libraryname) {
        this.libraryname = libraryname;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public SeminarroomStatus getYySeminarroomStatus() {
        return yySeminarroomStatus;
    }

    public void setYySeminarroomStatus(SeminarroomStatus yySeminarroomStatus) {
        this.yySeminarroomStatus = yySeminarroomStatus;
    }


    public Integer getMaxappointmentdate(){
        return maxappointmentdate;
    }

    public void setMaxappointmentdate(Integer maxappointmentdate){
        this.maxappointmentdate = maxappointmentdate;
    }

    public String getSeminarroomtitle(){
        return seminarroomtitle;
    }

    public void setSeminarroomtitle(String seminarroomtitle){
        this.seminarroomtitle = seminarroomtitle;
    }

    public String getSeminarroomcontent(){
        return seminarroomcontent;
    }

    public void setSeminarroomcontent(String seminarroomcontent){
        this.seminarroomcontent = seminarroomcontent;
    }

    public String getCoverpic(){
        return coverpic;
    }

    public void setCoverpic(String coverpic){
        this.coverpic = coverpic;
    }

    public String getIntroduction(){
        return introduction;
    }

    public void setIntroduction(String introduction){
        this.introduction = introduction;
    }


}
