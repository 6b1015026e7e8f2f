/*
 * Holds one search keyword with its count and library id, on top of BaseModel.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class HotWords extends BaseModel {

	/**
	 * Boxed Long, so an unset count reads null and must be checked before unboxing or arithmetic.
	 */
	private Long countnumber;
	private String keywords;
	private Long libraryid;

	public Long getCountnumber() {
		return countnumber;
	}

	public String getKeywords() {
		return keywords;
	}

	public Long getLibraryid() {
		return libraryid;
	}

	public void setCountnumber(Long countnumber) {
		this.countnumber = countnumber;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setLibraryid(Long libraryid) {
		this.libraryid = libraryid;
	}

}
