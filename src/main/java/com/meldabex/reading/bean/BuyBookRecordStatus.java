/*
 * Holds a status record whose fields match BorrowStatus one for one: an id, two Long timestamps,
 * an Integer status, and content, style and title. As in that class, the setters for the three
 * text fields trim whitespace and pass null through, and the other setters store values unchanged.
 */
package com.meldabex.reading.bean;

public class BuyBookRecordStatus extends BaseInfo {
    private String content;
    private Long createTime;
    private Long id;
    private Long lastTime;
    private Integer status;
    private String style;
    private String title;

    public String getContent() {
        return this.content;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLastTime() {
        return this.lastTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStyle() {
        return this.style;
    }

    public String getTitle() {
        return this.title;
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
        // Trimming on write turns " new " into "new", and an all-space string becomes "" rather
        // than null.
        this.style = style == null ? null : style.trim();
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
