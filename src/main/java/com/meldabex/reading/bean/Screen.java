/*
 * Holds one screen entry as a mutable BaseInfo bean. The four String fields (content, cover, link
 * and title) are trimmed when set, and the numeric fields pass through untouched.
 */
package com.meldabex.reading.bean;

public class Screen extends BaseInfo {
    private String content;
    private String cover;
    private Long createTime;
    private Long id;
    private Long lastTime;
    private String link;
    private Integer status;
    /**
     * This is a boxed Integer that stays null until setTime runs, so unboxing it for arithmetic in
     * that state throws NullPointerException.
     */
    private Integer time;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getCover() {
        return this.cover;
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

    public String getLink() {
        return this.link;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        // A null argument stays null, and anything else loses leading and trailing whitespace, so
        // " a " becomes "a" and "   " becomes the empty string.
        this.content = content == null ? null : content.trim();
    }

    public void setCover(String cover) {
        this.cover = cover == null ? null : cover.trim();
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

    public void setLink(String link) {
        this.link = link == null ? null : link.trim();
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
