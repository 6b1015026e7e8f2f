/*
 * Holds an address record for a user: a title and content, province, city, county and town ids
 * with their names, a receiver name and phone, a status and timestamps. The accessors are plain
 * except that the title and content setters trim their input, and several accessor names differ
 * from the field names behind them.
 */
package com.meldabex.reading.bean;

public class UserAddress extends BaseInfo {
    /**
     * All ids are Long wrappers that read null until set; nothing checks that an id matches its
     * name field, for example cityId and cityName.
     */
    private Long id;

    private String title;

    private String content;

    private Long lastTime;

    private Long createTime;

    private Integer status;

    //查询bean
    private Long cityId;
    /**
     * countyid, townid and provinceidId are reached through getCountyId, getTownId and
     * getProvinceId, and provinceidName through getProvinceName, so code that maps by field name
     * sees different keys from code that goes through the accessors.
     */
    private Long countyid;
    private Long townid;
    //provinceId
    private Long provinceidId;
    //cityName
    private String cityName;
    //countyName
    private String countyName;
    //townName
    private String townName;
    //provinceidName
    private String provinceidName;
    //userId
    private Long userId;
    /**
     * receiveName and receivePhone are stored as given, not trimmed, unlike title and content.
     */
    private String receiveName;
    private String receivePhone;

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContent() {
        return content;
    }

    public Long getCountyId() {
        return countyid;
    }

    public String getCountyName() {
        return countyName;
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

    /**
     * -----------查询使用------
     */
    public Long getProvinceId() {
        return provinceidId;
    }

    public String getProvinceName() {
        return provinceidName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Long getTownId() {
        return townid;
    }

    public String getTownName() {
        return townName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContent(String content) {
        // Trims surrounding whitespace and keeps null as null; setTitle does the same, while the
        // name, phone and id setters store values unchanged.
        this.content = content == null ? null : content.trim();
    }

    public void setCountyId(Long countyid) {
        this.countyid = countyid;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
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

    public void setProvinceId(Long provinceidId) {
        this.provinceidId = provinceidId;
    }

    public void setProvinceName(String provinceidName) {
        this.provinceidName = provinceidName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public void setTownId(Long townid) {
        this.townid = townid;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


}
