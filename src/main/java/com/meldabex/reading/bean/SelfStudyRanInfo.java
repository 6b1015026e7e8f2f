/*
 * Groups one user's monthly self-study summary with a list of per-month records, as plain holders
 * filled through setters and read back through getters. The outer object owns a single UserMonth
 * and a List of MonthList, and creates neither, so both stay null until set. The two nested record
 * types share field names but differ in types: identifiers and creation time are numbers in
 * MonthList and Strings in UserMonth, so moving values between them needs conversion.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

public class SelfStudyRanInfo implements Serializable {

	private UserMonth userMonth;
	/**
	 * The setter stores the caller's list reference itself, so later changes to that list, or to
	 * the one returned by getMonthList, show through this object.
	 */
	private List<MonthList> monthList;

	
	public List<MonthList> getMonthList() {
		return monthList;
	}


	public UserMonth getUserMonth() {
		return userMonth;
	}

	public void setMonthList(List<MonthList> monthList) {
		this.monthList = monthList;
	}

	public void setUserMonth(UserMonth userMonth) {
		this.userMonth = userMonth;
	}

	/**
	 * A non-static inner class, so each instance is tied to an enclosing SelfStudyRanInfo and,
	 * when serialized, carries that enclosing object with it.
	 */
	public class MonthList implements Serializable {

		private int id;
		private String appointmentMonth;
		private int userId;
		private String mainType;
		private String userName;
		private String cardNumber;
		/**
		 * A primitive long, so an unset creation time reads as 0 rather than null.
		 */
		private long createTime;
		private int libraryId;
		private long nowTime;
		private String status;
		/**
		 * An int here, while UserMonth stores the same total as a long; a total above
		 * Integer.MAX_VALUE fits only the latter.
		 */
		private int useSumTimeByMonth;
		private int number;
		/**
		 * Kept as one String; this class does not split or parse it into entries.
		 */
		private String apiBookInfoList;
		private String cover;

		public int getId() {
			return id;
		}

		public String getAppointmentMonth() {
			return appointmentMonth;
		}

		public int getUserId() {
			return userId;
		}

		public String getMainType() {
			return mainType;
		}

		public String getUserName() {
			return userName;
		}

		public String getCardNumber() {
			return cardNumber;
		}

		public long getCreateTime() {
			return createTime;
		}

		public int getLibraryId() {
			return libraryId;
		}

		public long getNowTime() {
			return nowTime;
		}

		public String getStatus() {
			return status;
		}

		public int getUseSumTimeByMonth() {
			return useSumTimeByMonth;
		}

		public int getNumber() {
			return number;
		}

		public String getApiBookInfoList() {
			return apiBookInfoList;
		}

		public String getCover() {
			return cover;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setAppointmentMonth(String appointmentMonth) {
			this.appointmentMonth = appointmentMonth;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public void setMainType(String mainType) {
			this.mainType = mainType;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setCardNumber(String cardNumber) {
			this.cardNumber = cardNumber;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setLibraryId(int libraryId) {
			this.libraryId = libraryId;
		}

		public void setNowTime(long nowTime) {
			this.nowTime = nowTime;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setUseSumTimeByMonth(int useSumTimeByMonth) {
			this.useSumTimeByMonth = useSumTimeByMonth;
		}

		public void setNumber(int number) {
			this.number = number;
		}

		public void setApiBookInfoList(String apiBookInfoList) {
			this.apiBookInfoList = apiBookInfoList;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}
	}

	/**
	 * Uses the same field names as MonthList, but id, userId, libraryId and createTime are Strings
	 * here and the monthly time total is a long, so an int total from MonthList widens into it
	 * without loss.
	 */
	public class UserMonth implements Serializable {

		private String id;
		private String appointmentMonth;
		private String userId;
		private String mainType;
		private String userName;
		private String cardNumber;
		private String createTime;
		private String libraryId;
		private long nowTime;
		private String status;
		/**
		 * The explicit 0 matches the default for a long field, so an unset total reports 0.
		 */
		private long useSumTimeByMonth = 0;
		private int number;
		private String apiBookInfoList;
		private String cover;

		public String getId() {
			return id;
		}

		public String getAppointmentMonth() {
			return appointmentMonth;
		}

		public String getUserId() {
			return userId;
		}

		public String getMainType() {
			return mainType;
		}

		public String getUserName() {
			return userName;
		}

		public String getCardNumber() {
			return cardNumber;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getLibraryId() {
			return libraryId;
		}

		public long getNowTime() {
			return nowTime;
		}

		public String getStatus() {
			return status;
		}

		public long getUseSumTimeByMonth() {
			return useSumTimeByMonth;
		}

		public int getNumber() {
			return number;
		}

		public String getApiBookInfoList() {
			return apiBookInfoList;
		}

		public String getCover() {
			return cover;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setAppointmentMonth(String appointmentMonth) {
			this.appointmentMonth = appointmentMonth;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setMainType(String mainType) {
			this.mainType = mainType;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setCardNumber(String cardNumber) {
			this.cardNumber = cardNumber;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setLibraryId(String libraryId) {
			this.libraryId = libraryId;
		}

		public void setNowTime(long nowTime) {
			this.nowTime = nowTime;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setUseSumTimeByMonth(long useSumTimeByMonth) {
			this.useSumTimeByMonth = useSumTimeByMonth;
		}

		public void setNumber(int number) {
			this.number = number;
		}

		public void setApiBookInfoList(String apiBookInfoList) {
			this.apiBookInfoList = apiBookInfoList;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}
	}
}
