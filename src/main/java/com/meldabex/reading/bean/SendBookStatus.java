/*
 * Describes one status entry for delivery requests, extending BaseInfo, with an id, title,
 * content, style, Integer status and two Long time values. The title, content and style setters
 * trim surrounding whitespace and pass null through unchanged. The numeric fields are stored as
 * given and read null until set.
 */
package com.meldabex.reading.bean;

public class SendBookStatus extends BaseInfo {
    private Long id;

    private String title;

    private String content;

    private String style;

    private Integer status;

    private Long createTime;

    private Long lastTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        // Because of trimming, " a " is stored as "a", so a lookup by style matches only the
        // trimmed text.
        this.style = style == null ? null : style.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
