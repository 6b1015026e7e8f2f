/*
 * Holds one lecture status entry with a key id, an Integer status, a title and a style string. It
 * extends no class and has only getters and setters.
 */
package com.meldabex.reading.bean;

/**
 * 讲座状态
 */
public class LectureStatus {
	private Long keyid;
	private Integer status;
	/**
	 * Stored as plain text; no format is checked here.
	 */
	private String style;
	private String title;

	public Long getKeyid() {
		return keyid;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStyle() {
		return style;
	}

	public String getTitle() {
		return title;
	}

	public void setKeyid(Long keyid) {
		this.keyid = keyid;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
