/*
 * Holds a user group record with a title, content, cover, a functions String, a status and
 * timestamps, through plain getters and setters.
 */
package com.meldabex.reading.bean;

public class UserGroup extends BaseInfo {
    private Long id;

    private String title;

    private String content;

    private String cover;

    private Long lastTime;

    private Long createTime;

    /**
     * functions is a single String, and nothing here splits it into separate entries.
     */
    private String functions;

    private Integer status;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getFunctions() {
        return functions;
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
        // Trims surrounding whitespace and keeps null as null, as the title, cover and functions
        // setters do; the id, status and time setters store values unchanged.
        this.content = content == null ? null : content.trim();
    }

    public void setCover(String cover) {
        this.cover = cover == null ? null : cover.trim();
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFunctions(String functions) {
        this.functions = functions == null ? null : functions.trim();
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
