/*
 * Holds one money record as a mutable bean. It has an amount and a balance in BigDecimal, bank
 * card details, a transfer status, type and status fields, and keys for an extender and a library.
 * Unlike the other beans here, it extends no base class. Every setter stores its argument as
 * given, with no rounding, scaling or validation, so a BigDecimal keeps whatever scale the caller
 * built it with.
 */
package com.meldabex.reading.bean;

import java.math.BigDecimal;

public class MoneyDetail
{
    private Long id;
    private Long extenderId;
    private Long libraryId;
    private Long creatTime;
    private String bankCardName;
    private String bankCardNumber;
    private String bankCardType;
    /**
     * BigDecimal.equals counts scale, so 5.0 and 5.00 are unequal there, while compareTo treats
     * them as equal; compare amounts with compareTo.
     */
    private BigDecimal money;
    private BigDecimal extenderBalance;
    private String remark;
    private Integer isTransferAccountsStatus;
    private String type;
    private Integer status;
    /**
     * Primitive count that reads 0 when never set, while the boxed status fields read null.
     */
    private int numbers;

    public String getBankCardName()
    {
        return bankCardName;
    }

    public String getBankCardNumber()
    {
        return bankCardNumber;
    }

    public String getBankCardType()
    {
        return bankCardType;
    }

    public Long getCreatTime()
    {
        return creatTime;
    }

    public BigDecimal getExtenderBalance()
    {
        return extenderBalance;
    }

    public Long getExtenderId()
    {
        return extenderId;
    }

    public Long getId()
    {
        return id;
    }

    public Integer getIsTransferAccountsStatus()
    {
        return isTransferAccountsStatus;
    }

    public Long getLibraryId()
    {
        return libraryId;
    }

    public BigDecimal getMoney()
    {
        return money;
    }

    public int getNumbers()
    {
        return numbers;
    }

    public String getRemark()
    {
        return remark;
    }

    public Integer getStatus()
    {
        return status;
    }

    public String getType()
    {
        return type;
    }

    public void setBankCardName(String bankCardName)
    {
        this.bankCardName = bankCardName;
    }

    public void setBankCardNumber(String bankCardNumber)
    {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardType(String bankCardType)
    {
        this.bankCardType = bankCardType;
    }

    public void setCreatTime(Long creatTime)
    {
        this.creatTime = creatTime;
    }

    /**
     * Kept separate from money; setting money never recomputes this balance, and setting this
     * never changes money.
     */
    public void setExtenderBalance(BigDecimal extenderBalance)
    {
        this.extenderBalance = extenderBalance;
    }

    public void setExtenderId(Long extenderId)
    {
        this.extenderId = extenderId;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsTransferAccountsStatus(Integer isTransferAccountsStatus)
    {
        this.isTransferAccountsStatus = isTransferAccountsStatus;
    }

    public void setLibraryId(Long libraryId)
    {
        this.libraryId = libraryId;
    }

    public void setMoney(BigDecimal money)
    {
        this.money = money;
    }

    public void setNumbers(int numbers)
    {
        this.numbers = numbers;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
