/*
 * Holds exam rule settings (score totals, pass thresholds, exam and pass counts, a time value and
 * a status), identified by keyid and tied to a library through libraryId, plus create and update
 * times, on top of whatever BaseModel provides.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class TestRule extends BaseModel {
    /**
     * Every field is a wrapper type, so each reads null until set, and unboxing one, as in score
     * >= getPassScore(), throws NullPointerException if it was never set.
     */
    private Long keyid;

    private Integer countScore;

    private Integer examCount;

    private Integer examTime;

    private Long libraryId;

    private Integer passCount;

    private Integer passExamCount;

    /**
     * Setters store values as given: nothing checks that passScore fits within countScore or that
     * passExamCount fits within examCount.
     */
    private Integer passScore;

    private Integer status;

    /**
     * createTime and updateTime are Longs with no unit conversion here; they are returned exactly
     * as stored.
     */
    private Long createTime;

    private Long updateTime;

    public Integer getCountScore() {
        return countScore;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getExamCount() {
        return examCount;
    }

    public Integer getExamTime() {
        return examTime;
    }

    public Long getKeyid() {
        return keyid;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public Integer getPassCount() {
        return passCount;
    }

    public Integer getPassExamCount() {
        return passExamCount;
    }

    public Integer getPassScore() {
        return passScore;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCountScore(Integer countScore) {
        this.countScore = countScore;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setExamCount(Integer examCount) {
        this.examCount = examCount;
    }

    public void setExamTime(Integer examTime) {
        this.examTime = examTime;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setPassCount(Integer passCount) {
        this.passCount = passCount;
    }

    public void setPassExamCount(Integer passExamCount) {
        this.passExamCount = passExamCount;
    }

    public void setPassScore(Integer passScore) {
        this.passScore = passScore;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
