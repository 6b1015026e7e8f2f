/*
 * Describes one score event as a mutable BaseInfo bean. Title and content are trimmed when set,
 * while ids, times, status and scoreNumber are stored exactly as given.
 */
package com.meldabex.reading.bean;

public class ScoreEvent extends BaseInfo {
    private String content;
    private Long createTime;
    private Long id;
    private Long lastTime;
    private Integer scoreNumber;
    private Integer status;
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

    public Integer getScoreNumber() {
        return this.scoreNumber;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        // Trims surrounding whitespace and keeps null as null instead of calling trim on it. For
        // example, "  Late arrival " is stored as "Late arrival", and an all-space string becomes
        // empty.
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

    public void setScoreNumber(Integer scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
