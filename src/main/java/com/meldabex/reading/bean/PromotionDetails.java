/*
 * Serializable carrier for promotion money totals and counts, filled and read through plain
 * accessors with no arithmetic or checks of its own.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionDetails implements Serializable {

    /**
     * Money is held as BigDecimal, so it keeps exact decimal scale; compare amounts with
     * compareTo, since equals also compares scale and treats 1.0 and 1.00 as unequal.
     */
    private BigDecimal awardMoney;
    private Long extendCount;
    private Long extendId;
    private BigDecimal extendMoney;
    private BigDecimal withdrawalAmount;


    public BigDecimal getAwardMoney() {
        return awardMoney;
    }

    public Long getExtendCount() {
        return extendCount;
    }

    public Long getExtendId() {
        return extendId;
    }

    public BigDecimal getExtendMoney() {
        return extendMoney;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setAwardMoney(BigDecimal awardMoney) {
        this.awardMoney = awardMoney;
    }

    public void setExtendCount(Long extendCount) {
        this.extendCount = extendCount;
    }

    public void setExtendId(Long extendId) {
        this.extendId = extendId;
    }

    public void setExtendMoney(BigDecimal extendMoney) {
        this.extendMoney = extendMoney;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
}
