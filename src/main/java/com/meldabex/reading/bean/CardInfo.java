/*
 * Holds four text values of a card record under upper-case field names, each with a getter and a
 * setter that store and return it unchanged.
 */
package com.meldabex.reading.bean;

public class CardInfo extends BaseInfo {
    /**
     * The end date is kept as a string and never parsed, so comparing it to another date is the
     * caller's job.
     */
    private String MEMBER_END_DATE;
    private String MEMBER_ID;
    private String MEMBER_NAME;
    private String MEMBER_STATE;

    public String getMEMBER_END_DATE() {
        return this.MEMBER_END_DATE;
    }

    public String getMEMBER_ID() {
        return this.MEMBER_ID;
    }

    public String getMEMBER_NAME() {
        return this.MEMBER_NAME;
    }

    public String getMEMBER_STATE() {
        return this.MEMBER_STATE;
    }

    public void setMEMBER_END_DATE(String memberEndDate) {
        this.MEMBER_END_DATE = memberEndDate;
    }

    public void setMEMBER_ID(String memberId) {
        this.MEMBER_ID = memberId;
    }

    public void setMEMBER_NAME(String memberName) {
        this.MEMBER_NAME = memberName;
    }

    public void setMEMBER_STATE(String memberState) {
        this.MEMBER_STATE = memberState;
    }
}
