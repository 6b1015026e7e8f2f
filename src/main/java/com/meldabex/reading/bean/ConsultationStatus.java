/*
 * Holds a record with an id, creation and last timestamps, title, content, an Integer status and a
 * style string. It inherits from BaseModel. The setters for content, style and title trim
 * surrounding whitespace and keep null as null. The remaining setters store their argument
 * unchanged.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class ConsultationStatus extends BaseModel{
    private Long id;

    private Long createTime;

    private Long lastTime;

    private String content;

    private String title;

    private Integer status;

    /**
     * style is kept as free text and trimmed like the other strings. No set of allowed values is
     * checked in this class.
     */
    private String style;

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
        // An input of " bold " is stored as "bold". A null input stays null instead of throwing.
        this.style = style == null ? null : style.trim();
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
