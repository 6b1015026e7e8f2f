/*
 * Holds a bank card record tied to an extender id: card number, card name, card type, an integer
 * status and two Long timestamps. Unlike the entities built on BaseInfo, it extends BaseModel, and
 * its setters store every value unchanged with no trimming.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class BankCardInfo extends BaseModel {


    /**
     * id : 1
     * extenderId : null
     * bankCardNumber : null
     * bankCardName : null
     * bankCardType : 建设银行
     * status : null
     * creatTime : null
     * updateTime : null
     */

    private Long id;
    private Long extenderId;
    private String bankCardNumber;
    private String bankCardName;
    private String bankCardType;
    private Integer status;
    /**
     * The field and its accessors are spelled creatTime, not createTime, so any code or mapping
     * keyed on the property name must use that exact spelling.
     */
    private Long creatTime;
    private Long updateTime;

    public String getBankCardName() {
        return bankCardName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public Long getCreatTime() {
        return creatTime;
    }

    public Long getExtenderId() {
        return extenderId;
    }

    public Long getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        // The card number is a String, so leading zeros and long digit runs survive; nothing here
        // checks its format or length.
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setCreatTime(Long creatTime) {
        this.creatTime = creatTime;
    }

    public void setExtenderId(Long extenderId) {
        this.extenderId = extenderId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
