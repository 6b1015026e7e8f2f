/*
 * Holds a status record: an id, two Long timestamps, an Integer status and three text fields. The
 * setters for content, style and title strip leading and trailing whitespace and pass null through
 * unchanged. The other setters store their argument as given.
 */
package com.meldabex.reading.bean;

public class BorrowStatus extends BaseInfo {
    private String content;

    private Long createTime;

    private Long id;

    private Long lastTime;

    private Integer status;

    private String style;

    private String title;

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
        // Trimming happens on write, so " Returned " is stored and returned as "Returned", and a
        // blank string becomes "" rather than null.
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
        this.style = style == null ? null : style.trim();
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
