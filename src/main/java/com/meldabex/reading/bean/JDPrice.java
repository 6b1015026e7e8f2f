/*
 * Pairs a book's skuId with two BigDecimal amounts and does no arithmetic on them; it extends
 * BaseInfo and its fields read null until set.
 */
package com.meldabex.reading.bean;

import java.math.BigDecimal;

/**
 * 京东图书价格实体类
 */
public class JDPrice extends BaseInfo{
    private BigDecimal jdPrice;//京东价
    private BigDecimal price;//定价
    private Long skuId;//书的skuId码即图书skuId

    public BigDecimal getJdPrice() {
        return jdPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setJdPrice(BigDecimal jdPrice) {
        this.jdPrice = jdPrice;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * Any Long, including null, is accepted.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
