/*
 * Describes a banner entry: cover, sort value, title, content, link, status and timestamps. It
 * also refers to a library in two ways, as a libraryId and as a Library object. These are
 * independent fields, so setting one does not update the other. String setters trim, and the
 * others store values as given.
 */
package com.meldabex.reading.bean;

/**
 * (Banner)实体类
 *
 */
public class Banner extends BaseInfo {
    
    private Long id;
    
    private Integer status;
    
    private Long createTime;
    
    private Long lastTime;
    
    private String cover;
    
    private Integer sort;
    
    private String title;
    
    private String content;
    
    private String link;

    /**
     * 图书馆编号
     */
    private Long libraryId;

    /**
     * Library object kept alongside libraryId; it stays null unless set, and nothing here ties it
     * to libraryId.
     */
    private Library library;

    public Library getLibrary() {
        return library;
    }

    public void setLibrary(Library library) {
        this.library = library;
    }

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
        // Cover is trimmed before storing, so " a.jpg " becomes "a.jpg"; null is kept instead of
        // becoming an empty string.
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

    public void setLibraryId(Long libraryId) {
        this.libraryId = libraryId;
    }

    public void setLink(String link) {
        this.link = link == null ? null : link.trim();
    }

    public void setSort(Integer sort) {
        // The sort value is stored as given, null included; this class never orders banners by it.
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }


}
