/*
 * Holds one recommendation record for a user and a library, and extends BaseRenPersonal so it can
 * be placed in a RenPersonalList book list. It also carries a recommendStatusId and an ifbuy flag,
 * and all numbers are boxed, so unset ones are null. Unlike RenBookCollection, its cardNumber and
 * remark setters store values without trimming.
 */
package com.meldabex.reading.bean;

public class RenBookRecommend extends BaseRenPersonal {

    private Long id;

    private Long userId;

    private Long libraryId;

    private String cardNumber;

    private String remark;

    private Integer recommendStatusId;

    private Integer status;

    private Long createTime;

    private Long uptateTime;
    /**
     * A boxed Integer here, while RenBookDetail keeps ifbuy as an int; unboxing a null value into
     * that field throws a NullPointerException.
     */
    private Integer ifbuy;
    

	public String getCardNumber() {
		return cardNumber;
	}


	public Long getCreateTime() {
		return createTime;
	}


	public Long getId() {
		return id;
	}

	

	public Integer getIfbuy() {
		return ifbuy;
	}


	public Long getLibraryId() {
		return libraryId;
	}


	public Integer getRecommendStatusId() {
		return recommendStatusId;
	}


	public String getRemark() {
		return remark;
	}


	public Integer getStatus() {
		return status;
	}


	public Long getUptateTime() {
		return uptateTime;
	}


	public Long getUserId() {
		return userId;
	}


	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}


	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}


	public void setId(Long id) {
		this.id = id;
	}


	public void setIfbuy(Integer ifbuy) {
		this.ifbuy = ifbuy;
	}


	public void setLibraryId(Long libraryId) {
		this.libraryId = libraryId;
	}


	public void setRecommendStatusId(Integer recommendStatusId) {
		this.recommendStatusId = recommendStatusId;
	}


	public void setRemark(String remark) {
		this.remark = remark;
	}


	public void setStatus(Integer status) {
		this.status = status;
	}


	public void setUptateTime(Long uptateTime) {
		this.uptateTime = uptateTime;
	}


	public void setUserId(Long userId) {
		this.userId = userId;
	}

	
}
