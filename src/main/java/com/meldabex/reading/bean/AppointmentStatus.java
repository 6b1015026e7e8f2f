/*
 * Carries one status record: id, integer status, creation and last-change timestamps, title,
 * content and a style string, and is Serializable through BaseInfo. Getters return what was
 * stored. Each String setter trims and passes null through, while the Long and Integer setters
 * keep the argument as given, null included.
 */
package com.meldabex.reading.bean;

/**
 * (AppointmentStatus)实体类
 *
 */
public class AppointmentStatus extends BaseInfo {
    
    private Long id;
    
    private Integer status;
    
    private Long createTime;
    
    private Long lastTime;
    
    private String title;
    
    private String content;
    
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
        // Style is trimmed like the other texts, so " x " is stored as "x" and an all-blank value
        // becomes the empty string.
        this.style = style == null ? null : style.trim();
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }


}
