/*
 * Holds one building's details on top of BaseModel, including seat counts, its library id and
 * name, a cover string, timestamps and a default flag. The setters for buildingname and
 * libraryname trim whitespace and pass null through, while the other setters store values as
 * given. toString returns only the building name, so any display that renders the object through
 * toString shows just that name.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class BuildingInfo extends BaseModel {
    /**
     * allSeatCount and alreadySeatCount are boxed and may be null, while seatCount and
     * seminarroomCount are primitive ints that read 0 until set. Nothing here keeps the taken
     * count at or below the total.
     */
    private Integer allSeatCount;
    private Integer alreadySeatCount;
    private String buildingname;
    private String cover;
    private Long createdatetime;
    private Long date;
    /**
     * The field is isDefault, but its accessors are isDefault() and setDefault(boolean), so
     * bean-style tooling sees a property named "default".
     */
    private boolean isDefault;
    private Long keyid;
    private Long libraryid;
    private String libraryname;
    private int seatCount;
    private int seminarroomCount;
    private Long updatedatetime;

    public Integer getAllSeatCount() {
        return this.allSeatCount;
    }

    public Integer getAlreadySeatCount() {
        return this.alreadySeatCount;
    }

    public String getBuildingname() {
        return this.buildingname;
    }

    public String getCover() {
        return this.cover;
    }

    public Long getCreatedatetime() {
        return this.createdatetime;
    }

    public Long getDate() {
        return this.date;
    }

    public Long getKeyid() {
        return this.keyid;
    }

    public Long getLibraryid() {
        return this.libraryid;
    }

    public String getLibraryname() {
        return this.libraryname;
    }

    public int getSeatCount() {
        return this.seatCount;
    }

    public int getSeminarroomCount() {
        return this.seminarroomCount;
    }

    public Long getUpdatedatetime() {
        return this.updatedatetime;
    }

    public boolean isDefault() {
        return this.isDefault;
    }

    public void setAllSeatCount(Integer allSeatCount) {
        this.allSeatCount = allSeatCount;
    }

    public void setAlreadySeatCount(Integer alreadySeatCount) {
        this.alreadySeatCount = alreadySeatCount;
    }

    public void setBuildingname(String buildingname) {
        // The name is trimmed on write: " Block A " is stored as "Block A".
        this.buildingname = buildingname == null ? null : buildingname.trim();
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedatetime(Long createdatetime) {
        this.createdatetime = createdatetime;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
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

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeminarroomCount(int seminarroomCount) {
        this.seminarroomCount = seminarroomCount;
    }

    public void setUpdatedatetime(Long updatedatetime) {
        this.updatedatetime = updatedatetime;
    }

    /**
     * Returns the trimmed building name, or null if none was set; no other field appears in the
     * string.
     */
    public String toString() {
        return this.buildingname;
    }
}
