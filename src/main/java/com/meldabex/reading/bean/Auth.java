/*
 * Models an entry that can nest: each instance carries display data (icon, sort, title, titleEn,
 * content, link), a Long authId and a list of further Auth objects, so entries can nest to any
 * depth. Nothing here builds or walks that nesting; callers fill auths and authId themselves.
 * String setters trim and keep null, while the numeric and list setters store what they are given.
 */
package com.meldabex.reading.bean;

import java.util.List;

/**
 * (Auth)实体类
 *
 */
public class Auth extends BaseInfo {
    
    private Long id;
    
    private Integer status;
    
    private Long createTime;
    
    private Long lastTime;
    
    private String icon;
    
    private Integer sort;
    
    private String title;
    
    private String titleEn;
    
    private String content;
    
    private String link;
    
    private Long authId;
    
    /**
     * Child list of the same type, which is what lets entries nest; it is null until setAuths is
     * called, so callers must check before iterating.
     */
    private List<Auth> auths;

    public Long getAuthId() {
        return authId;
    }

    public List<Auth> getAuths() {
        return auths;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public Long getLastTime() {
        return lastTime;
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

    public String getTitleEn() {
        return titleEn;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public void setAuths(List<Auth> auths) {
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through getAuths.
        this.auths = auths;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content.trim();
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? null : icon.trim();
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

    public void setSort(Integer sort) {
        // The sort value is kept as given; this class never orders the auths list by it.
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn == null ? null : titleEn.trim();
    }


}
