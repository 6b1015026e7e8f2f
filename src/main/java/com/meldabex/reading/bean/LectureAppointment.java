/*
 * Records one reader's booking for a lecture: links to the lecture, the reader and a chosen
 * library by id, plus the card number, two status codes and a sign-in time. It can also carry
 * YyAppointmentStatus and LectureInfo objects. These are set separately from the ids, so
 * lectureinfoid and yyLectureInfo can refer to different lectures unless the filling code keeps
 * them matched.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

/**
 * 讲座的预约
 * 
 */
public class LectureAppointment extends BaseModel {
	/**
	 * 预约的状态
	 */
	private Integer appointmentstatus;
	/**
	 * 参加讲座的读者证件号码，是通过证件号码来签到的，所以需要传递参加讲座的读者证件号码
	 */
	private String cardnumber;
	/**
	 * 主键，用于关联我
	 */
	private Long keyid;
	/**
	 * 外键，关联我对应的讲座信息
	 */
	private Long lectureinfoid;
	/**
	 * 外键，关联我对应的图书馆，不是讲座所属图书馆，是我选定的图书馆。
	 */
	private Long libraryid;
	/**
	 * 我选定的图书馆名称
	 */
	private String libraryname;
	/**
	 * 签到成功时候得到的一个时间，默认为零的时候是没有进行签到的
	 */
	private Long singintime;
	/**
	 * Separate from appointmentstatus; nothing here ties the two together.
	 */
	private Integer status;
	/**
	 * 外键，关联我对应的读者
	 */
	private Long userid;
	/**
	 * Not synced with appointmentstatus by this class; either can change without the other.
	 */
	private YyAppointmentStatus yyAppointmentStatus;
	private LectureInfo yyLectureInfo;

	public Integer getAppointmentstatus() {
		return appointmentstatus;
	}

	public String getCardnumber() {
		return cardnumber;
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

	/**
	 * Returns the boxed value, which is null until set; a caller testing for the zero the field
	 * note describes must also handle null.
	 */
	public Long getSingintime() {
		return singintime;
	}

	public Integer getStatus() {
		return status;
	}

	public Long getUserid() {
		return userid;
	}

	public YyAppointmentStatus getYyAppointmentStatus() {
		return yyAppointmentStatus;
	}

	public LectureInfo getYyLectureInfo() {
		return yyLectureInfo;
	}

	public void setAppointmentstatus(Integer appointmentstatus) {
		this.appointmentstatus = appointmentstatus;
	}

	public void setCardnumber(String cardnumber) {
		this.cardnumber = cardnumber;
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

	public void setSingintime(Long singintime) {
		this.singintime = singintime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Accepts null; it is not checked against cardnumber.
	 */
	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public void setYyAppointmentStatus(
			YyAppointmentStatus yyAppointmentStatus) {
		this.yyAppointmentStatus = yyAppointmentStatus;
	}

	public void setYyLectureInfo(LectureInfo yyLectureInfo) {
		this.yyLectureInfo = yyLectureInfo;
	}

}
