/*
 * Holds one record with a title, sort value, content, cover, link, timestamps, status, libraryId
 * and a linked Library object. It inherits from BaseInfo. The setters for content, cover, link and
 * title trim surrounding whitespace and pass null through. The remaining setters store their
 * argument unchanged.
 */
package com.meldabex.reading.bean;

public class Digital extends BaseInfo {
    private Long id;

    private String title;

    /**
     * sort is a boxed Integer that is null until set. This class does no ordering itself, so
     * callers that sort by it must handle null.
     */
    private Integer sort;

    private String content;

    private String cover;

    private String link;

    private Long createTime;

    private Long lastTime;

    private Integer status;

    /**
     * The Library object and libraryId are independent fields, and setting one leaves the other as
     * it was.
     */
    private Library library;

    private Long libraryId;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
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

    public Library getLibrary() {
        return library;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public String getLink() {
        return link;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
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

    public void setLibrary(Library library) {
        this.library = library;
    }

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setLink(String link) {
        // The link is trimmed, so stray leading or trailing spaces are removed before storage. A
        // link of only spaces becomes an empty string.
        this.link = link == null ? null : link.trim();
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }
}
