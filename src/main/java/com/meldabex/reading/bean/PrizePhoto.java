/*
 * Holds one prize photo record with plain accessors; unset ids read null. Its ids are Integer,
 * whereas MyGift keeps invitationPrizeId and keyid as Long, so passing values between the two
 * needs an explicit conversion.
 */
package com.meldabex.reading.bean;

public class PrizePhoto {
    private Integer invitationPrizeId;//奖品ID
    private Integer keyid;//照片ID
    private String photopath;//照片地址
    private String prizeName;//奖品名称

    public Integer getInvitationPrizeId() {
        return invitationPrizeId;
    }

    public void setInvitationPrizeId(Integer invitationPrizeId) {
        this.invitationPrizeId = invitationPrizeId;
    }

    public Integer getKeyid() {
        return keyid;
    }

    public void setKeyid(Integer keyid) {
        this.keyid = keyid;
    }

    public String getPhotopath() {
        return photopath;
    }

    public void setPhotopath(String photopath) {
        this.photopath = photopath;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
