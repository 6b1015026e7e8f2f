/*
 * Holds one promotion entry on top of BaseModel: a code, a name and an id for the extending side,
 * a people count, an award amount, plus the id, name, card number and time of a registration, and
 * two Integer status values. Every setter stores its argument unchanged, and each field starts as
 * null until it is set.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

import java.math.BigDecimal;

public class ByPromotionInfo extends BaseModel {
    private Integer allExtendPeople;
    /**
     * BigDecimal.equals also compares scale, so 5.0 and 5.00 are unequal even though compareTo
     * returns 0 for them. Compare award amounts with compareTo.
     */
    private BigDecimal awardMoney;
    private String extendCode;
    private String extendName;
    private Long extenderId;
    private Long id;
    /**
     * Because the accessor is getIsExtenderStatus rather than isX, bean-style tooling sees a
     * property named isExtenderStatus. The value is a nullable Integer, not a boolean.
     */
    private Integer isExtenderStatus;
    private String registerCardNumber;
    private Long registerId;
    private String registerName;
    /**
     * registerTime is a nullable Long; nothing here checks it against any other field.
     */
    private Long registerTime;
    private Integer status;

    public Integer getAllExtendPeople() {
        return this.allExtendPeople;
    }

    public BigDecimal getAwardMoney() {
        return this.awardMoney;
    }

    public String getExtendCode() {
        return this.extendCode;
    }

    public String getExtendName() {
        return this.extendName;
    }

    public Long getExtenderId() {
        return this.extenderId;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getIsExtenderStatus() {
        return this.isExtenderStatus;
    }

    public String getRegisterCardNumber() {
        return this.registerCardNumber;
    }

    public Long getRegisterId() {
        return this.registerId;
    }

    public String getRegisterName() {
        return this.registerName;
    }

    public Long getRegisterTime() {
        return this.registerTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setAllExtendPeople(Integer allExtendPeople) {
        this.allExtendPeople = allExtendPeople;
    }

    public void setAwardMoney(BigDecimal awardMoney) {
        this.awardMoney = awardMoney;
    }

    public void setExtendCode(String extendCode) {
        this.extendCode = extendCode;
    }

    public void setExtendName(String extendName) {
        this.extendName = extendName;
    }

    public void setExtenderId(Long extenderId) {
        this.extenderId = extenderId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsExtenderStatus(Integer isExtenderStatus) {
        this.isExtenderStatus = isExtenderStatus;
    }

    public void setRegisterCardNumber(String registerCardNumber) {
        this.registerCardNumber = registerCardNumber;
    }

    public void setRegisterId(Long registerId) {
        this.registerId = registerId;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
