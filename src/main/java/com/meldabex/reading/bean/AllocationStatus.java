/*
 * Holds one status record with an id, an integer status, two Long timestamps, a title and content,
 * and is Serializable through BaseInfo. The getters return fields as stored. The title and content
 * setters trim surrounding whitespace, while the other setters store values unchanged.
 */
package com.meldabex.reading.bean;

/**
 * (AllocationStatus)实体类
 *
 */
public class AllocationStatus extends BaseInfo {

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
        // A null argument stays null instead of throwing; otherwise "  abc " is stored as "abc",
        // and an all-blank value becomes the empty string.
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
