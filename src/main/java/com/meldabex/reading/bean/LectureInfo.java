/*
 * Describes one lecture: title, content, teacher, address, language, category, image path, several
 * Long time fields, head-count limits and counts, and the library it belongs to. It extends
 * BaseModel and can carry a LectureStatus object alongside the lecturestatus id, with nothing
 * keeping the two in step. Only getters and setters exist, so limits such as maxpeople are not
 * enforced here.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

/**
 * 讲座信息
 * 
 */

public class LectureInfo extends BaseModel {

	/**
	 * 预约人数
	 */
	private int appointmentCount;
	private String category;
	/**
	 * endtime, starttime, lecturetime and lectureendtime are four separate Long fields; nothing
	 * here orders them or checks that a start comes before an end.
	 */
	private Long endtime;
	private Long keyid;
	/**
	 * 讲座语言
	 */
	private String language;
	/**
	 * 讲座地址
	 */
	private String lectureaddress;
	/**
	 * 讲座内容
	 */
	private String lecturecontent;
	/**
	 * 讲座预约结束时间
	 */
	private Long lectureendtime;
	/**
	 * 外键，关联讲座状态
	 */
	private Long lecturestatus;
	/**
	 * 讲座时间
	 */
	private Long lecturetime;
	/**
	 * 讲座标题
	 */
	private String lecturetitle;
	/**
	 * 外键，关联讲座对应的图书馆
	 */
	private Long libraryid;
	private String libraryname;
	/**
	 * 备注
	 */
	private String mark;

	/**
	 * 最大预约人数
	 */
	private Integer maxpeople;
	/**
	 * 最小预约人数
	 */
	private Integer minpeople;
	/**
	 * Primitive int like appointmentCount, so both read 0 when unset; the two are not linked here.
	 */
	private int number;
	/**
	 * 讲座图片的路径地址
	 */
	private String picurl;
	private String reply;
	private Long starttime;
	private Integer status;
	/**
	 * 讲的老师
	 */
	private String teacher;
	/**
	 * Set independently of lecturestatus; replacing one does not update the other.
	 */
	private LectureStatus yyLectureStatus;

	/**
	 * Primitive int, so an unset count reads 0, unlike maxpeople and minpeople, which read null.
	 */
	public int getAppointmentCount() {
		return appointmentCount;
	}

	public String getCategory() {
		return category;
	}

	public Long getEndtime() {
		return endtime;
	}

	public Long getKeyid() {
		return keyid;
	}

	public String getLanguage() {
		return language;
	}

	public String getLectureaddress() {
		return lectureaddress;
	}

	public String getLecturecontent() {
		return lecturecontent;
	}

	public Long getLectureendtime() {
		return lectureendtime;
	}

	/**
	 * The Long field is unboxed to a primitive long, so calling this before setLecturestatus, or
	 * after setting null, throws NullPointerException.
	 */
	public long getLecturestatus() {
		return lecturestatus;
	}

	public Long getLecturetime() {
		return lecturetime;
	}

	public String getLecturetitle() {
		return lecturetitle;
	}

	public Long getLibraryid() {
		return libraryid;
	}

	public String getLibraryname() {
		return libraryname;
	}

	public String getMark() {
		return mark;
	}

	/**
	 * Null when unset; maxpeople, minpeople and appointmentCount are not checked against one
	 * another, so minpeople may exceed maxpeople.
	 */
	public Integer getMaxpeople() {
		return maxpeople;
	}

	public Integer getMinpeople() {
		return minpeople;
	}

	public int getNumber() {
		return number;
	}

	public String getPicurl() {
		return picurl;
	}

	public String getReply() {
		return reply;
	}

	public Long getStarttime() {
		return starttime;
	}

	public Integer getStatus() {
		return status;
	}

	public String getTeacher() {
		return teacher;
	}

	public LectureStatus getYyLectureStatus() {
		return yyLectureStatus;
	}

	public void setAppointmentCount(int appointmentCount) {
		this.appointmentCount = appointmentCount;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}

	public void setKeyid(Long keyid) {
		this.keyid = keyid;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLectureaddress(String lectureaddress) {
		this.lectureaddress = lectureaddress;
	}

	public void setLecturecontent(String lecturecontent) {
		this.lecturecontent = lecturecontent;
	}

	public void setLectureendtime(Long lectureendtime) {
		this.lectureendtime = lectureendtime;
	}

	/**
	 * Takes a Long and accepts null, but a null stored here makes getLecturestatus throw.
	 */
	public void setLecturestatus(Long lecturestatus) {
		this.lecturestatus = lecturestatus;
	}

	public void setLecturetime(Long lecturetime) {
		this.lecturetime = lecturetime;
	}

	public void setLecturetitle(String lecturetitle) {
		this.lecturetitle = lecturetitle;
	}

	public void setLibraryid(Long libraryid) {
		this.libraryid = libraryid;
	}

	public void setLibraryname(String libraryname) {
		this.libraryname = libraryname;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setMaxpeople(Integer maxpeople) {
		this.maxpeople = maxpeople;
	}

	public void setMinpeople(Integer minpeople) {
		this.minpeople = minpeople;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public void setYyLectureStatus(LectureStatus yyLectureStatus) {
		this.yyLectureStatus = yyLectureStatus;
	}

}
