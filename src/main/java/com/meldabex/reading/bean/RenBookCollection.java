/*
 * Holds one collection record for a user and a library, and extends BaseRenPersonal so it can be
 * placed in a RenPersonalList book list. The cardNumber and remark setters trim whitespace and
 * keep null as null, while the other setters store values as given. All numeric fields are boxed,
 * so unset ones are null.
 */
package com.meldabex.reading.bean;

public class RenBookCollection extends BaseRenPersonal{

    private Long id;

    private Long userId;

    private String cardNumber;

    private Long libraryId;

    private String remark;

    private Integer status;

    private Long createTime;

    /**
     * The accessors are getUptateTime and setUptateTime, so any mapping by property name must use
     * uptateTime exactly.
     */
    private Long uptateTime;

	

	public String getCardNumber() {
		return cardNumber;
	}



	public Long getCreateTime() {
		return createTime;
	}



	public Long getId() {
		return id;
	}



	public Long getLibraryId() {
		return libraryId;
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
		this.cardNumber = cardNumber == null ? null : cardNumber.trim();
	}



	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}



	public void setId(Long id) {
		this.id = id;
	}



	public void setLibraryId(Long libraryId) {
		this.libraryId = libraryId;
	}



	public void setRemark(String remark) {
		this.remark = remark == null ? null : remark.trim();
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
