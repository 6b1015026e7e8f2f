/*
 * Groups a list of RenBookInfo entries under a code and a name; the list reference is stored and
 * returned as is, without copying.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class RenMainList {
	
	private String code;
	private String name;
	private List<RenBookInfo> bookList;
	
	public List<RenBookInfo> getBookList() {
		return bookList;
	}
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public void setBookList(List<RenBookInfo> bookList) {
		this.bookList = bookList;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
	

}
