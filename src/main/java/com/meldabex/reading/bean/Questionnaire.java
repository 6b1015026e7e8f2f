/*
 * Mutable record of one questionnaire's text, counters, flags and timestamps, extending BaseModel.
 * Fields are set and read through matching accessors with no validation. Content, welcome and
 * thanks are plain strings that are not parsed here, and the several status flags are independent
 * Integers, so changing one never updates another.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class Questionnaire extends BaseModel {

    /**
     * Held as an opaque String; any inner format is left to the code that writes and reads it.
     */
    private String content;
    private Long createTime;
    /**
     * keyid and libraryid are two separate Long identifiers, and neither is derived from the
     * other.
     */
    private Long keyid;
    private Long libraryid;
    /**
     * Primitive int defaulting to 0, unlike the nullable wrapper fields around it.
     */
    private int numbers;
    /**
     * Nullable Integer; nothing here increments it, so the count is only what a caller last set.
     */
    private Integer partinCount;
    /**
     * status, useStatus, useTemplateStatus and shareStatus are separate nullable flags, and each
     * stays null until its own setter runs.
     */
    private Integer shareStatus;
    private Integer status;
    private String thanks;
    private String title;
    private Long updateTime;
    private Integer useStatus;
    private Integer useTemplateStatus;
    private String welcome;

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getKeyid() {
        return keyid;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public int getNumbers() {
        return numbers;
    }

    public Integer getPartinCount() {
        return partinCount;
    }

    public Integer getShareStatus() {
        return shareStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getThanks() {
        return thanks;
    }

    public String getTitle() {
        return title;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Integer getUseStatus() {
        return useStatus;
    }

    public Integer getUseTemplateStatus() {
        return useTemplateStatus;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setPartinCount(Integer partinCount) {
        this.partinCount = partinCount;
    }

    public void setShareStatus(Integer shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setThanks(String thanks) {
        this.thanks = thanks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseStatus(Integer useStatus) {
        this.useStatus = useStatus;
    }

    public void setUseTemplateStatus(Integer useTemplateStatus) {
        this.useTemplateStatus = useTemplateStatus;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }
}
