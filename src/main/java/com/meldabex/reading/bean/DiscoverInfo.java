/*
 * Holds one discovery entry as a bean of getters and setters. It has keyid as its key, a title,
 * briefIntroduction, content, cover and link strings, and Integer count, sort and status values.
 * It also has creation and last timestamps, a libraryId paired with a Library object, and an
 * ibeaconId paired with an IbeaconInfo object held in yyIbeacon. Unlike Digital, none of the
 * setters trim their strings. It inherits from BaseModel.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public  class DiscoverInfo extends BaseModel{
    /**
     主键id
     **/
    private Long keyid;
    /**
     发现标题
     **/
    private String title;
    /**
     发现描述
     **/


    private String briefIntroduction;
    /**
     发现类型
     **/


    private String content;
    /**
     发现图片
     **/


    private String cover;
    /**
     链接地址
     **/


    private String link;
    /**
     扫描次数
     **/


    private Integer count;
    /**
     排序
     **/


    private Integer sort;
    /**
     创建时间
     **/


    private Long createTime;
    /**
     更新时间
     **/


    private Long lastTime;
    /**
     数据状态
     **/


    private Integer status;
    /**
     关联图书馆
     **/


    private Long libraryId;
    /**
     关联图书馆对象
     **/


    private Library library;
    /**
     关联的虚拟标签
     **/


    private Long ibeaconId;
    /**
     关联的虚拟标签对象
     **/
    private IbeaconInfo yyIbeacon;

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public String getContent() {
        return content;
    }

    /**
     * count and sort are boxed Integers that are null until set. Check for null before doing
     * arithmetic or unboxing.
     */
    public Integer getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * ibeaconId and the yyIbeacon object are stored separately. Setting one does not fill in or
     * check the other, and the same holds for libraryId and library.
     */
    public Long getIbeaconId() {
        return ibeaconId;
    }

    public Long getKeyid() {
        return keyid;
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

    /**
     * This returns the stored IbeaconInfo reference, which is null when only ibeaconId has been
     * set.
     */
    public IbeaconInfo getYyIbeacon() {
        return yyIbeacon;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    /**
     * Content is stored untrimmed, so surrounding whitespace from the input is kept.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setIbeaconId(Long ibeaconId) {
        this.ibeaconId = ibeaconId;
    }

    public void setKeyid(Long keyid) {
        this.keyid = keyid;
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
        this.link = link;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYyIbeacon(IbeaconInfo yyIbeacon) {
        this.yyIbeacon = yyIbeacon;
    }
}
