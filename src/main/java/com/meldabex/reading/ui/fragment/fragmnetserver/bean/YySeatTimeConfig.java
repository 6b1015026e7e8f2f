/*
 * Holds a seat time configuration record, mixing plain int and String fields with Integer fields
 * for the count, period and limit settings. Those Integer fields start as null, and every int
 * getter over them unboxes, so it throws NullPointerException until a value has been set. Each
 * such field except isHavePunishmentLimit has two setters, one taking int and one taking Integer,
 * and both store into the same field.
 */
package com.meldabex.reading.ui.fragment.fragmnetserver.bean;

public class YySeatTimeConfig {
    private String apiBookInfoList;
    /**
     * Integer fields start as null, unlike id and libraryId, which start at 0.
     */
    private Integer breakContractCount;
    private Integer breakContractTimePeriod;
    private String cover;
    private String endUseTime;
    private int id;
    private Integer isHavePunishmentLimit;
    private Integer isHaveSignLimit;
    private String layTime;
    private int libraryId;
    private String libraryName;
    private String mainType;
    private long nowTime;
    private Integer signCount;
    private Integer signTimePeriod;
    private Integer signTimeSum;
    private String startAppintmentTime;
    private String startStatisticsTime;
    private String startUseTime;
    private String status;
    private String userName;

    public String getApiBookInfoList() {
        return this.apiBookInfoList;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException if breakContractCount is null,
     * as it is before any setter runs or after setBreakContractCount((Integer) null).
     */
    public int getBreakContractCount() {
        return this.breakContractCount;
    }

    public int getBreakContractTimePeriod() {
        return this.breakContractTimePeriod;
    }

    public String getCover() {
        return this.cover;
    }

    public String getEndUseTime() {
        return this.endUseTime;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the Integer itself, so null passes through here instead of throwing as the int
     * getters do.
     */
    public Integer getIsHavePunishmentLimit() {
        return this.isHavePunishmentLimit;
    }

    /**
     * Same unboxing as getBreakContractCount: a null isHaveSignLimit throws NullPointerException.
     */
    public int getIsHaveSignLimit() {
        return this.isHaveSignLimit;
    }

    public String getLayTime() {
        return this.layTime;
    }

    public int getLibraryId() {
        return this.libraryId;
    }

    public String getLibraryName() {
        return this.libraryName;
    }

    public String getMainType() {
        return this.mainType;
    }

    public long getNowTime() {
        return this.nowTime;
    }

    public int getSignCount() {
        return this.signCount;
    }

    public int getSignTimePeriod() {
        return this.signTimePeriod;
    }

    public int getSignTimeSum() {
        return this.signTimeSum;
    }

    /**
     * startAppintmentTime is a String stored as given; the class does not parse it or compare it
     * with startUseTime or endUseTime.
     */
    public String getStartAppintmentTime() {
        return this.startAppintmentTime;
    }

    public String getStartStatisticsTime() {
        return this.startStatisticsTime;
    }

    public String getStartUseTime() {
        return this.startUseTime;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    /**
     * With an int argument, e.g. setBreakContractCount(5), Java picks this overload over the
     * Integer one because it needs no boxing, then boxes 5 into the field; an Integer argument,
     * including null, picks the overload below.
     */
    public void setBreakContractCount(int i) {
        this.breakContractCount = i;
    }

    /**
     * Apart from the initial state, this is the only way breakContractCount can become null, which
     * makes getBreakContractCount throw until a non-null value is set again.
     */
    public void setBreakContractCount(Integer breakContractCount) {
        this.breakContractCount = breakContractCount;
    }

    public void setBreakContractTimePeriod(int i) {
        this.breakContractTimePeriod = i;
    }

    public void setBreakContractTimePeriod(Integer breakContractTimePeriod) {
        this.breakContractTimePeriod = breakContractTimePeriod;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndUseTime(String endUseTime) {
        this.endUseTime = endUseTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only an Integer setter exists here; an int argument is autoboxed, and null is accepted and
     * returned unchanged by getIsHavePunishmentLimit.
     */
    public void setIsHavePunishmentLimit(Integer isHavePunishmentLimit) {
        this.isHavePunishmentLimit = isHavePunishmentLimit;
    }

    public void setIsHaveSignLimit(int i) {
        this.isHaveSignLimit = i;
    }

    public void setIsHaveSignLimit(Integer isHaveSignLimit) {
        this.isHaveSignLimit = isHaveSignLimit;
    }

    public void setLayTime(String layTime) {
        this.layTime = layTime;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    /**
     * nowTime is a primitive long, so it starts at 0 rather than null.
     */
    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setSignCount(int i) {
        this.signCount = i;
    }

    public void setSignCount(Integer signCount) {
        this.signCount = signCount;
    }

    public void setSignTimePeriod(int i) {
        this.signTimePeriod = i;
    }

    public void setSignTimePeriod(Integer signTimePeriod) {
        this.signTimePeriod = signTimePeriod;
    }

    public void setSignTimeSum(int i) {
        this.signTimeSum = i;
    }

    public void setSignTimeSum(Integer signTimeSum) {
        this.signTimeSum = signTimeSum;
    }

    public void setStartAppintmentTime(String startAppintmentTime) {
        this.startAppintmentTime = startAppintmentTime;
    }

    public void setStartStatisticsTime(String startStatisticsTime) {
        this.startStatisticsTime = startStatisticsTime;
    }

    public void setStartUseTime(String startUseTime) {
        this.startUseTime = startUseTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
