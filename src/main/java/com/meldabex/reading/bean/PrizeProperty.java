/*
 * Mutable record of one prize's descriptive attributes, extending BaseBean. Each field is read and
 * written only through its own getter and setter, with no checks, conversions or links between
 * fields, so callers may set values in any order.
 */
package com.meldabex.reading.bean;

public class PrizeProperty extends BaseBean{

    private Long invitationPrizeId;

    private Long keyid;

    /**
     * Primitive, so an unset count reads as 0, unlike the wrapper fields beside it, which read as
     * null until set.
     */
    private int numbers;

    private String other;

    private String prizeName;

    private String property;

    private String size;

    /**
     * Integer wrapper: getStatus returns null when nothing was set, so unboxing that result into
     * an int throws NullPointerException.
     */
    private Integer status;

    private String temp;

    private String texture;

    public Long getInvitationPrizeId() {
        return invitationPrizeId;
    }

    public Long getKeyid() {
        return keyid;
    }

    public int getNumbers() {
        return numbers;
    }

    public String getOther() {
        return other;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getProperty() {
        return property;
    }

    public String getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTemp() {
        return temp;
    }

    public String getTexture() {
        return texture;
    }

    public void setInvitationPrizeId(Long invitationPrizeId) {
        this.invitationPrizeId = invitationPrizeId;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
    }

    /**
     * Accepts any int, including negatives, because nothing here bounds the count.
     */
    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }
}
