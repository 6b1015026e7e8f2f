/*
 * Represents a user account with contact fields, a password, a token, a score, a status and
 * timestamps, plus links to an address, a group, libraries and a WechatLogin object. Most String
 * setters trim their input, and the password getter folds an empty value into null. The address
 * and group appear twice, as ids and as full objects, and the code keeps no link between the two
 * forms.
 */
package com.meldabex.reading.bean;

import java.util.List;

public class User extends BaseInfo {
    private Long id;

    private String mail;

    private String name;

    private String nickname;

    private String pass;

    /**
     * score is a primitive int that reads 0 until set, while the wrapper fields read null.
     */
    private int score;

    private String cover;

    private String phone;

    private String token;

    private Long lastTime;

    private Long createTime;

    private Integer status;

    private String functions;
    /**
     * Setting userAddressId or userGroupId does not touch the matching userAddress or userGroup
     * object, nor the other way round, so the id and the object can disagree.
     */
    private Long userAddressId;
    private Long userGroupId;

    private UserAddress userAddress;
    private UserGroup userGroup;
    /**
     * libraries and userLibraries are separate lists with no syncing between them, and each getter
     * returns the stored list itself.
     */
    private List<Library> libraries;
    private List<UserLibrary> userLibraries;
    private WechatLogin wechatLogin;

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

    public List<Library> getLibraries() {
        return libraries;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns null when pass is null or empty, so callers see a single no-password case; because
     * setPass trims, setPass("  ") stores "" and this returns null, while setPass(" ab ") stores
     * "ab".
     */
    public String getPass() {
        if (pass == null || pass.length() < 1) {
            return null;
        }
        return pass;
    }

    public String getPhone() {
        return phone;
    }

    public int getScore() {
        return score;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public Long getUserAddressId() {
        return userAddressId;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public List<UserLibrary> getUserLibraries() {
        return userLibraries;
    }

    public WechatLogin getWechatLogin() {
        return wechatLogin;
    }

    public void setCover(String cover) {
        // Trims surrounding whitespace and keeps null as null; the mail, name, pass, phone, token
        // and functions setters do the same.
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

    public void setLibraries(List<Library> libraries) {
        this.libraries = libraries;
    }

    public void setMail(String mail) {
        this.mail = mail == null ? null : mail.trim();
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public void setNickname(String nickname) {
        // nickname is stored as given, without the trim the other text setters apply.
        this.nickname = nickname;
    }

    public void setPass(String pass) {
        // Trimming happens only in this setter, so a value put into pass any other way keeps its
        // whitespace, and a value of "  " is then returned by getPass unchanged, since its length
        // is 2.
        this.pass = pass == null ? null : pass.trim();
    }


    public void setPhone(String phone) {
        this.phone = phone == null ? null : phone.trim();
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token == null ? null : token.trim();
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserAddressId(Long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserGroup(UserGroup userGroup) {
        this.userGroup = userGroup;
    }

    public void setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setUserLibraries(List<UserLibrary> userLibraries) {
        this.userLibraries = userLibraries;
    }

    public void setWechatLogin(WechatLogin wechatLogin) {
        this.wechatLogin = wechatLogin;
    }
}
