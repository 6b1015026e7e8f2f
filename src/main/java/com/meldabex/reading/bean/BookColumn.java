/*
 * Represents a book column with an id, an integer status, creation and last-change timestamps, a
 * title and content. Book refers to it both by bookColumnId and by a nested BookColumn. The two
 * String setters trim and keep null, and the rest store values as given.
 */
package com.meldabex.reading.bean;

/**
 * (BookColumn)实体类
 *
 */
public class BookColumn extends BaseInfo {
    
    private Long id;
    
    private Integer status;
    
    private Long createTime;
    
    private Long lastTime;
    
    private String title;
    
    private String content;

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

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        // " a " is stored as "a", and all-blank content becomes the empty string.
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

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }


}
