/*
 * Holds one recommendation status entry with an id, title, content, style, status and two
 * timestamps; all fields are boxed, so unset ones are null. The title, content and style setters
 * trim whitespace and pass null through, while the other setters store values unchanged.
 */
package com.meldabex.reading.bean;

public class RecommendStatus extends BaseInfo{
    private Long id;

    private String title;

    private Long createTime;

    private Long lastTime;

    private String content;

    private String style;

    private Integer status;

    
	public String getContent() {
		return content;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public Long getLastTime() {
		return lastTime;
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

	public void setContent(String content) {
		this.content = content == null ? null : content.trim();
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLastTime(Long lastTime) {
		this.lastTime = lastTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStyle(String style) {
		// " x " is stored as "x", and null stays null.
		this.style = style == null ? null : style.trim();
	}

	public void setTitle(String title) {
		this.title = title == null ? null : title.trim();
	}
    
    
}
