/*
 * Holds one purchase-allowance record: a money amount, two counts, ids and a status. Only buyMoney
 * and buyNumber are boxed and can be null. id, libraryid, status, userId and cartNumber are
 * primitives that read 0 until set.
 */
package com.meldabex.reading.bean;

import java.math.BigDecimal;

public class BuyAvailable extends BaseInfo {
    /**
     * A BigDecimal keeps an exact decimal amount, so 0.10 plus 0.20 gives 0.30 with no binary
     * rounding. The setter stores the reference it is passed.
     */
    private BigDecimal buyMoney;
    private Integer buyNumber;
    private int cartNumber;
    private long id;
    private long libraryid;
    private int status;
    private long userId;

    public BigDecimal getBuyMoney() {
        return buyMoney;
    }

    public Integer getBuyNumber() {
        return buyNumber;
    }

    public int getCartNumber() {
        return cartNumber;
    }

    public long getId() {
        return id;
    }

    public long getLibraryid() {
        return libraryid;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setBuyMoney(BigDecimal buyMoney) {
        this.buyMoney = buyMoney;
    }

    public void setBuyNumber(Integer buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setCartNumber(int cartNumber) {
        this.cartNumber = cartNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLibraryid(long libraryid) {
        this.libraryid = libraryid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
