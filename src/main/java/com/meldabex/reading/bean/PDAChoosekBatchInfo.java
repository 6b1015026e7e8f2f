/*
 * Mutable holder for one batch record whose accessors store and return values unchanged. Numeric
 * fields are primitives, so an unset id, time, status or libraryId reads 0 rather than null. No
 * check ties startTime, endTime and nowTime together.
 */
package com.meldabex.reading.bean;

public class PDAChoosekBatchInfo {

    /**
     * Held as a single String, not a collection; this class does not split or parse it, and
     * pbBookLimitRuleIds is held the same way.
     */
    private String apiBookInfoList;
    private String batchName;
    private String cover;
    private long createTime;
    private long endTime;
    private long id;
    private int libraryId;
    private String mainType;
    private long nowTime;
    private String pbBookLimitRuleIds;
    private String remark;
    private long startTime;
    private int status;
    private long updeteTime;
    private String userName;



    /**
     * Returns the raw String as stored, possibly null; any list structure inside it must be parsed
     * by the caller.
     */
    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Times are plain long values, and since the field is primitive, a record never given a
     * createTime returns 0 here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public String getMainType() {
        return mainType;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getPbBookLimitRuleIds() {
        return pbBookLimitRuleIds;
    }

    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdeteTime() {
        return updeteTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setPbBookLimitRuleIds(String pbBookLimitRuleIds) {
        this.pbBookLimitRuleIds = pbBookLimitRuleIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Any int is accepted; no set of allowed status codes is checked.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdeteTime(long updeteTime) {
        this.updeteTime = updeteTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
