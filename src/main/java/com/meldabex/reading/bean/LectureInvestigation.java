/*
 * Links one reader, by user id and card number, to one lecture and one library, with a creation
 * time. It extends BaseModel and all fields are boxed, so unset ones read null.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class LectureInvestigation extends BaseModel {

	/**
	 * 参加讲座用户的证件号码
	 */
	private String cardnumber;
	/**
	 * Stored as a Long with no unit fixed by this class.
	 */
	private Long createTime;
	/**
	 * 主键，关联我自己
	 */
	private Long keyid;
	/**
	 * 外键，关联到讲座信息表
	 */
	private Long lectureinfoid;
	/**
	 * 外键，关联到图书馆
	 */
	private Long libraryid;
	/**
	 * Kept beside libraryid as a separate String; setting one does not update the other.
	 */
	private String libraryname;
	/**
	 * 外键，关联到用户信息来的
	 */
	private Long userid;

	public String getCardnumber() {
		return cardnumber;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Long getKeyid() {
		return keyid;
	}

	public Long getLectureinfoid() {
		return lectureinfoid;
	}

	public Long getLibraryid() {
		return libraryid;
	}

	public String getLibraryname() {
		return libraryname;
	}

	public Long getUserid() {
		return userid;
	}

	public void setCardnumber(String cardnumber) {
		this.cardnumber = cardnumber;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setKeyid(Long keyid) {
		this.keyid = keyid;
	}

	public void setLectureinfoid(Long lectureinfoid) {
		this.lectureinfoid = lectureinfoid;
	}

	public void setLibraryid(Long libraryid) {
		this.libraryid = libraryid;
	}

	public void setLibraryname(String libraryname) {
		this.libraryname = libraryname;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

}
