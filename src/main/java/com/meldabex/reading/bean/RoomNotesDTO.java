/*
 * Groups a set of values as a mutable bean whose fields are all primitives or Strings, each read
 * and written through a plain getter and setter without checks. Because the int, long and boolean
 * fields can't be null, a freshly built instance reports 0 for every number and false for
 * whetherShow rather than an absent value.
 */
package com.meldabex.reading.bean;

public class RoomNotesDTO {
    /**
     * This is typed as a single String even though the name sounds like a list, so callers get raw
     * text and must do any splitting or parsing themselves.
     */
    private String apiBookInfoList;
    private int cancelAfterApprovalCount;
    private String cover;
    private int fewMinuteAgo;
    private int id;
    private int lastFewDays;
    private int libraryId;
    private String mainType;
    private int maxCancelCount;
    /**
     * Declared long, unlike the int counters around it, so values beyond the int range, up to 2^63
     * - 1, fit without truncation.
     */
    private long nowTime;
    private String status;
    private String userName;
    private boolean whetherShow;

    public String getApiBookInfoList() {
        return this.apiBookInfoList;
    }

    public int getCancelAfterApprovalCount() {
        return this.cancelAfterApprovalCount;
    }

    public String getCover() {
        return this.cover;
    }

    public int getFewMinuteAgo() {
        return this.fewMinuteAgo;
    }

    public int getId() {
        return this.id;
    }

    public int getLastFewDays() {
        return this.lastFewDays;
    }

    public int getLibraryId() {
        return this.libraryId;
    }

    public String getMainType() {
        return this.mainType;
    }

    public int getMaxCancelCount() {
        return this.maxCancelCount;
    }

    public long getNowTime() {
        return this.nowTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Uses a get prefix for a boolean, and there is no isWhetherShow, so tools that match
     * accessors by name must look for getWhetherShow.
     */
    public boolean getWhetherShow() {
        return this.whetherShow;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setCancelAfterApprovalCount(int cancelAfterApprovalCount) {
        this.cancelAfterApprovalCount = cancelAfterApprovalCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFewMinuteAgo(int fewMinuteAgo) {
        this.fewMinuteAgo = fewMinuteAgo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastFewDays(int lastFewDays) {
        this.lastFewDays = lastFewDays;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setMaxCancelCount(int maxCancelCount) {
        this.maxCancelCount = maxCancelCount;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWhetherShow(boolean whetherShow) {
        this.whetherShow = whetherShow;
    }
}
