/*
 * Holds one time-setting record on top of BaseModel, with plain getters and setters that store
 * values unchanged. Start and end are kept as Strings while createTime and updateTime are Longs,
 * so ordering start against end works on text unless the caller parses it. SelectTimeInfo groups
 * instances of this type in lists.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class RoomTimeSet extends BaseModel {
    private Long createTime;
    private String endTime;
    private Long keyId;
    private Long libraryId;
    private String mark;
    private String startTime;
    /**
     * This is a boxed Integer, so null marks an unset status, and unboxing it in that state throws
     * NullPointerException.
     */
    private Integer status;
    private Long updateTime;

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public Long getLibraryId() {
        return this.libraryId;
    }

    public String getMark() {
        return this.mark;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
