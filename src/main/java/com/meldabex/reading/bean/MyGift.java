/*
 * Plain mutable holder for one gift record: each private field has a getter that returns it as
 * stored and a setter that overwrites it. There is no validation, conversion or cross-field check,
 * and the class adds no behaviour of its own beyond what BaseModel provides.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class MyGift extends BaseModel {

    private String cardnumber;

    private String convertcode;

    /**
     * Wrapper types such as this Integer start as null, so a caller that unboxes
     * getConvertstatus() into an int before the field is set gets a NullPointerException.
     */
    private Integer convertstatus;

    /**
     * Held as a raw Long, and lastTime is held the same way; this class neither formats nor
     * compares times.
     */
    private Long createTime;

    private Long invitationPrizeId;

    private Long keyid;

    private Long lastTime;

    private String libraryName;

    private Long libraryid;

    private Integer needmoney;
    /**
     * Unlike the neighbouring wrapper fields, numbers is a primitive int, so it reads 0 rather
     * than null when never set and cannot tell an unset value apart from zero.
     */
    private int numbers;

    private String photo;

    private String prizeName;

    private Integer sendsatus;

    private Integer status;

    private Long userid;


    public String getCardnumber() {
        return cardnumber;
    }

    public String getConvertcode() {
        return convertcode;
    }

    public Integer getConvertstatus() {
        return convertstatus;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getInvitationPrizeId() {
        return invitationPrizeId;
    }

    public Long getKeyid() {
        return keyid;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public Long getLibraryid() {
        return libraryid;
    }

    public Integer getNeedmoney() {
        return needmoney;
    }

    /**
     * Returns the primitive directly with no unboxing, so this getter cannot throw for a record
     * whose numbers was never assigned.
     */
    public int getNumbers() {
        return numbers;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public Integer getSendsatus() {
        return sendsatus;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUserid() {
        return userid;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public void setConvertcode(String convertcode) {
        this.convertcode = convertcode;
    }

    public void setConvertstatus(Integer convertstatus) {
        this.convertstatus = convertstatus;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setInvitationPrizeId(Long invitationPrizeId) {
        this.invitationPrizeId = invitationPrizeId;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setLibraryid(Long libraryid) {
        this.libraryid = libraryid;
    }

    public void setNeedmoney(Integer needmoney) {
        this.needmoney = needmoney;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    /**
     * Accepts null, which clears the value; no range of allowed codes is checked here.
     */
    public void setSendsatus(Integer sendsatus) {
        this.sendsatus = sendsatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }
}
