/*
 * Describes one gift record tied to a library: title, description, photo, status, creation time,
 * two quantities and an Integer needmoney. All fields start as null except numbers, a primitive
 * int that starts at 0.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class InviteGift extends BaseModel {
	/**
	 * count and numbers are separate fields with no link kept between them; count can be null
	 * while numbers cannot.
	 */
	private Integer count;
	private Long createtime;
	private String descrribe;
	private Long keyid;
	private Long libraryid;
	/**
	 * Only stored; nothing here compares needmoney with any balance or amount.
	 */
	private Integer needmoney;
	private int numbers;
	private String photo;
	private Integer status;
	private String title;

	public Integer getCount() {
		return count;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getDescrribe() {
		return descrribe;
	}

	public Long getKeyid() {
		return keyid;
	}

	public Long getLibraryid() {
		return libraryid;
	}

	public Integer getNeedmoney() {
		return needmoney;
	}

	public int getNumbers() {
		return numbers;
	}

	public String getPhoto() {
		return photo;
	}

	public Integer getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setDescrribe(String descrribe) {
		this.descrribe = descrribe;
	}

	public void setKeyid(Long keyid) {
		this.keyid = keyid;
	}

	public void setLibraryid(Long libraryid) {
		this.libraryid = libraryid;
	}

	public void setNeedmoney(Integer needmoney) {
		this.needmoney = needmoney;
	}

	/**
	 * Accepts any int, including negatives; no check is made.
	 */
	public void setNumbers(int numbers) {
		this.numbers = numbers;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
