/*
 * Holds one catalog line as a page number and its text, both kept as strings with no parsing or
 * trimming.
 */
package com.meldabex.reading.bean;

public class RenBookCatalog {
	
	private String pageno;
	private String text;
	
	public String getPageno() {
		return pageno;
	}
	public String getText() {
		return text;
	}
	public void setPageno(String pageno) {
		this.pageno = pageno;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	

}
