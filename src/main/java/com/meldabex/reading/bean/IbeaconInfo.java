/*
 * Carries one beacon record: its serial number, status, and the library and room it belongs to,
 * each given by id and by name. It implements Serializable, and each field is a Long, String or
 * Integer, all serializable themselves, so an instance can go through Java object serialization
 * whole.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

public class IbeaconInfo implements Serializable {

	private Long keyid;
	private Long libraryid;
	private String libraryname;
	private Long roomid;
	private String roomname;
	/**
	 * Stored as given; the ids and names around it are not checked against it or each other here.
	 */
	private String serialNumber;
	private Integer status;

	public Long getKeyid() {
		return keyid;
	}

	public Long getLibraryid() {
		return libraryid;
	}

	public String getLibraryname() {
		return libraryname;
	}

	public Long getRoomid() {
		return roomid;
	}

	public String getRoomname() {
		return roomname;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public Integer getStatus() {
		return status;
	}

	public void setKeyid(Long keyid) {
		this.keyid = keyid;
	}

	public void setLibraryid(Long libraryid) {
		this.libraryid = libraryid;
	}

	public void setLibraryname(String libraryname) {
		this.libraryname = libraryname;
	}

	public void setRoomid(Long roomid) {
		this.roomid = roomid;
	}

	public void setRoomname(String roomname) {
		this.roomname = roomname;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
