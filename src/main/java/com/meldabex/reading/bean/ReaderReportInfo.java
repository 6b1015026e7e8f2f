/*
 * Holds one report record together with its photo list and its processing history, as three plain
 * containers with getters and setters and no logic. Data carries the single record's fields,
 * PhotoList entries each describe a photo with a full and a small path, and ProcessList entries
 * each carry a handle time, a reason and a status title. Nothing links the pieces: the Data object
 * and the two lists are set independently. No getter or setter copies, validates or defaults
 * anything, so a caller gets back exactly the references that were stored, including null when a
 * setter was never called.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class ReaderReportInfo {
	
	/**
	 * Stays null until setData is called; Data is an inner class, so a new one is created through
	 * an enclosing ReaderReportInfo instance as outer.new Data().
	 */
	private Data data;
	/**
	 * The getter returns and the setter stores this same List reference, so changes made through
	 * the list returned by getPhotoList are visible in this object.
	 */
	private List<PhotoList> photoList;
	/**
	 * Shared by reference in the same way as photoList; the entries stay in whatever order the
	 * caller supplied, since nothing here sorts them.
	 */
	private List<ProcessList> processList;
	
	public Data getData() {
		return data;
	}
	public List<PhotoList> getPhotoList() {
		return photoList;
	}
	public List<ProcessList> getProcessList() {
		return processList;
	}
	public void setData(Data data) {
		this.data = data;
	}
	public void setPhotoList(List<PhotoList> photoList) {
		this.photoList = photoList;
	}
	public void setProcessList(List<ProcessList> processList) {
		this.processList = processList;
	}
	
	
	
	/**
	 * A non-static inner class, unlike PhotoList and ProcessList: its constructor takes the
	 * enclosing ReaderReportInfo as a hidden argument, so it cannot be built without one.
	 */
	public class Data{
		/**
		 * A plain String; nothing in this class splits or parses it into entries.
		 */
		private String apiBookInfoList;
		
		private int budingId;
		
		private String budingName;
		
		private String cardNumber;
		
		
		private String cover;
		
/**
 * Primitive long, so an unset time reads as 0 rather than null; the same holds for nowTime and
 * updateTime, and for the int fields such as id, status and userId.
 */
private long createTime;
		
		private String equipmentName;
		
		/**
		 * A numeric code with no mapping in this class; statusTitle is set separately and is
		 * neither derived from this value nor updated with it.
		 */
		private int equipmentRepairStatus;
		
		private String errorDescription;
		
		private String floorName;
		
		private int id;
		
		private int libraryId;
		
		private String libraryName;
		
		private String mainType;
		
		private long nowTime;
		
		private int number;
		
		private String roomName;
		
		private int status;
		
		private String statusTitle;
		
		private long updateTime;
		
		private int userId;
		
		private String userName;

		public String getApiBookInfoList() {
			return apiBookInfoList;
		}

		public int getBudingId() {
			return budingId;
		}

		public String getBudingName() {
			return budingName;
		}

		public String getCardNumber() {
			return cardNumber;
		}

		public String getCover() {
			return cover;
		}

		public long getCreateTime() {
			return createTime;
		}

		public String getEquipmentName() {
			return equipmentName;
		}

		public int getEquipmentRepairStatus() {
			return equipmentRepairStatus;
		}

		public String getErrorDescription() {
			return errorDescription;
		}

		public String getFloorName() {
			return floorName;
		}

		public int getId() {
			return id;
		}

		public int getLibraryId() {
			return libraryId;
		}

		public String getLibraryName() {
			return libraryName;
		}

		public String getMainType() {
			return mainType;
		}

		public long getNowTime() {
			return nowTime;
		}

		public int getNumber() {
			return number;
		}

		public String getRoomName() {
			return roomName;
		}

		public int getStatus() {
			return status;
		}

		public String getStatusTitle() {
			return statusTitle;
		}

		public long getUpdateTime() {
			return updateTime;
		}

		public int getUserId() {
			return userId;
		}

		public String getUserName() {
			return userName;
		}

		public void setApiBookInfoList(String apiBookInfoList) {
			this.apiBookInfoList = apiBookInfoList;
		}

		public void setBudingId(int budingId) {
			this.budingId = budingId;
		}

		public void setBudingName(String budingName) {
			this.budingName = budingName;
		}

		public void setCardNumber(String cardNumber) {
			this.cardNumber = cardNumber;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setEquipmentName(String equipmentName) {
			this.equipmentName = equipmentName;
		}

		public void setEquipmentRepairStatus(int equipmentRepairStatus) {
			this.equipmentRepairStatus = equipmentRepairStatus;
		}

		public void setErrorDescription(String errorDescription) {
			this.errorDescription = errorDescription;
		}

		public void setFloorName(String floorName) {
			this.floorName = floorName;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLibraryId(int libraryId) {
			this.libraryId = libraryId;
		}

		public void setLibraryName(String libraryName) {
			this.libraryName = libraryName;
		}

		public void setMainType(String mainType) {
			this.mainType = mainType;
		}

		public void setNowTime(long nowTime) {
			this.nowTime = nowTime;
		}

		public void setNumber(int number) {
			this.number = number;
		}

		public void setRoomName(String roomName) {
			this.roomName = roomName;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setStatusTitle(String statusTitle) {
			this.statusTitle = statusTitle;
		}

		public void setUpdateTime(long updateTime) {
			this.updateTime = updateTime;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}
		
		
	}
	
	/**
	 * A static nested class, so entries can be created without a ReaderReportInfo; its int and
	 * long fields read as 0 when never set.
	 */
	public static class PhotoList{
		private String apiBookInfoList;
		
		private String cover;
		
		private long createTime;
		
		private int equipmentRepairId;
		
		private int id;
		
		private String mainType;
		
		private long nowTime;
		
		/**
		 * photoPath and smallPhotoPath are independent strings: setting one never fills in or
		 * changes the other.
		 */
		private String photoPath;
		
		private String smallPhotoPath;
		
		private int status;
		
		private String userName;

		public String getApiBookInfoList() {
			return apiBookInfoList;
		}

		public String getCover() {
			return cover;
		}

		public long getCreateTime() {
			return createTime;
		}

		public int getEquipmentRepairId() {
			return equipmentRepairId;
		}

		public int getId() {
			return id;
		}

		public String getMainType() {
			return mainType;
		}

		public long getNowTime() {
			return nowTime;
		}

		public String getPhotoPath() {
			return photoPath;
		}

		public String getSmallPhotoPath() {
			return smallPhotoPath;
		}

		public int getStatus() {
			return status;
		}

		public String getUserName() {
			return userName;
		}

		public void setApiBookInfoList(String apiBookInfoList) {
			this.apiBookInfoList = apiBookInfoList;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setEquipmentRepairId(int equipmentRepairId) {
			this.equipmentRepairId = equipmentRepairId;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setMainType(String mainType) {
			this.mainType = mainType;
		}

		public void setNowTime(long nowTime) {
			this.nowTime = nowTime;
		}

		public void setPhotoPath(String photoPath) {
			this.photoPath = photoPath;
		}

		public void setSmallPhotoPath(String smallPhotoPath) {
			this.smallPhotoPath = smallPhotoPath;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		
		
	}
	
	/**
	 * One entry of the processing list, static nested like PhotoList, so it needs no enclosing
	 * instance.
	 */
	public static class ProcessList{
		private String apiBookInfoList;
		
		private String cover;
		
		private int equipmentRepairId;
		
		/**
		 * Paired with equipmentRepairStatusTitle, which is set on its own; neither setter updates
		 * the other, so callers must keep the code and its title consistent themselves.
		 */
		private int equipmentRepairStatus;
		
		private String equipmentRepairStatusTitle;
		
		/**
		 * Primitive long, 0 if never set.
		 */
		private long handleTime;
		
		private int id;
		
		private String mainType;
		
		private long nowTime;
		
		private String reason;
		
		/**
		 * Unlike the int status fields in Data and PhotoList, this status is a String, so a value
		 * taken from those classes must be converted before it is assigned here.
		 */
		private String status;
		
		private String userName;

		public String getApiBookInfoList() {
			return apiBookInfoList;
		}

		public String getCover() {
			return cover;
		}

		public int getEquipmentRepairId() {
			return equipmentRepairId;
		}

		public int getEquipmentRepairStatus() {
			return equipmentRepairStatus;
		}

		public String getEquipmentRepairStatusTitle() {
			return equipmentRepairStatusTitle;
		}

		public long getHandleTime() {
			return handleTime;
		}

		public int getId() {
			return id;
		}

		public String getMainType() {
			return mainType;
		}

		public long getNowTime() {
			return nowTime;
		}

		public String getReason() {
			return reason;
		}

		public String getStatus() {
			return status;
		}

		public String getUserName() {
			return userName;
		}

		public void setApiBookInfoList(String apiBookInfoList) {
			this.apiBookInfoList = apiBookInfoList;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setEquipmentRepairId(int equipmentRepairId) {
			this.equipmentRepairId = equipmentRepairId;
		}

		public void setEquipmentRepairStatus(int equipmentRepairStatus) {
			this.equipmentRepairStatus = equipmentRepairStatus;
		}

		public void setEquipmentRepairStatusTitle(String equipmentRepairStatusTitle) {
			this.equipmentRepairStatusTitle = equipmentRepairStatusTitle;
		}

		public void setHandleTime(long handleTime) {
			this.handleTime = handleTime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setMainType(String mainType) {
			this.mainType = mainType;
		}

		public void setNowTime(long nowTime) {
			this.nowTime = nowTime;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		
		
	}

}
