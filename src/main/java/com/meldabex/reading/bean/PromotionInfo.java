/*
 * Mutable record that groups promoter, bank card, library, review-outcome and timestamp fields,
 * extending BaseModel. Values go in and out only through matching getters and setters, with no
 * validation and no link between fields: setting isPass leaves notPassReason untouched, and
 * setting status does not change isPass. Every field except numbers is a wrapper or reference type
 * and stays null until set.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

import java.math.BigDecimal;

public class PromotionInfo extends BaseModel {
    private String bankCardNumber;

    private String bankCardType;

    /**
     * The property name follows this spelling, creatTime, through getCreatTime and setCreatTime;
     * renaming the field or either accessor changes that name.
     */
    private Long   creatTime;

    private String extendCode;

    /**
     * Exact decimal amount; as a BigDecimal, equals treats 5.0 and 5.00 as different, so compare
     * with compareTo.
     */
    private BigDecimal extendMoney;

    private String extendName;

    /**
     * Nullable count; unboxing an unset value into an int throws NullPointerException.
     */
    private Integer extendPeopleCount;

    private String extenderCardNumber;

    private Long extenderId;

    private String extenderName;

    private String extenderPhone;

    /**
     * Row identity is id, while extenderId is a separate field; nothing here ties the two
     * together.
     */
    private Long id;

    /**
     * Review outcome as a nullable Integer; no codes are defined here, and notPassReason is a
     * separate field the caller must keep in step.
     */
    private Integer isPass;

    private Long libraryId;

    private String libraryName;

    private String notPassReason;

    /**
     * The only primitive field, so it defaults to 0 and cannot report "unset" the way the wrapper
     * fields do with null.
     */
    private int numbers;

    private Integer status;

    private Long updateTime;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public Long getCreatTime() {
        return creatTime;
    }

    public String getExtendCode() {
        return extendCode;
    }

    public BigDecimal getExtendMoney() {
        return extendMoney;
    }

    public String getExtendName() {
        return extendName;
    }

    public Integer getExtendPeopleCount() {
        return extendPeopleCount;
    }

    public String getExtenderCardNumber() {
        return extenderCardNumber;
    }

    public Long getExtenderId() {
        return extenderId;
    }

    public String getExtenderName() {
        return extenderName;
    }

    public String getExtenderPhone() {
        return extenderPhone;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsPass() {
        return isPass;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getNotPassReason() {
        return notPassReason;
    }

    public int getNumbers() {
        return numbers;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setCreatTime(Long creatTime) {
        this.creatTime = creatTime;
    }

    public void setExtendCode(String extendCode) {
        this.extendCode = extendCode;
    }

    public void setExtendMoney(BigDecimal extendMoney) {
        this.extendMoney = extendMoney;
    }

    public void setExtendName(String extendName) {
        this.extendName = extendName;
    }

    public void setExtendPeopleCount(Integer extendPeopleCount) {
        this.extendPeopleCount = extendPeopleCount;
    }

    public void setExtenderCardNumber(String extenderCardNumber) {
        this.extenderCardNumber = extenderCardNumber;
    }

    public void setExtenderId(Long extenderId) {
        this.extenderId = extenderId;
    }

    public void setExtenderName(String extenderName) {
        this.extenderName = extenderName;
    }

    public void setExtenderPhone(String extenderPhone) {
        this.extenderPhone = extenderPhone;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setNotPassReason(String notPassReason) {
        this.notPassReason = notPassReason;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
