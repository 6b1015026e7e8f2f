/*
 * A mutable bean with a login user's profile. It holds sex, province, city, country, head image
 * link, nickname, userName, openId and unionId, plus data-source, cover and type fields, a book
 * list kept as text, three long timestamps and a status. Every accessor stores and returns values
 * unchanged, with no trimming or checks, so String fields may hold null or untrimmed text.
 */
package com.meldabex.reading.bean;

//用户扫码登录后，查看登陆用户信息

public class WechatLogin {

    /**
     * id is a boxed Long and can be null, whereas dataNumber, status and the time fields are
     * primitives that read 0 when never set.
     */
    private Long id;

    private int dataNumber;

    /**
     * Held as free text, so any String value, including null, is accepted.
     */
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String dataSources;
    private String cover;//封面
    private String openId;
    private String userName;
    private String nickname;//微信昵称
    private String unionId;
    /**
     * Despite its name this is a single String; a caller must encode any list into text before
     * setting it and parse it back after reading.
     */
    private String apiBookInfoList;
    private  String  mainType;


    /**
     * These primitive longs read 0 when never set, so a caller can't tell an unset time from a
     * stored 0.
     */
    private long createTime;
    private long updateTime;
    private long nowTime;
    private int status;

    public String getApiBookInfoList() {
        return apiBookInfoList;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDataNumber() {
        return dataNumber;
    }

    public String getDataSources() {
        return dataSources;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public Long getId() {
        return id;
    }


    public String getMainType() {
        return mainType;
    }

    public String getNickname() {
        return nickname;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getOpenId() {
        return openId;
    }

    public String getProvince() {
        return province;
    }

    public String getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUnionId() {
        return unionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setApiBookInfoList(String apiBookInfoList) {
        this.apiBookInfoList = apiBookInfoList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataNumber(int dataNumber) {
        this.dataNumber = dataNumber;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
