/*
 * Serializable bean for one recorded audio, with a getter and setter per field and no logic. The
 * fields sceneName, sceneUrl and descriptionContent use the same names as in ATGRoomInfo.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * One recorded audio of a guided-tour scene. audioUrl is relative to the upload folder;
 * approveStatus is "1" approved, "0" refused, empty while waiting.
 */
public class ATGAudioInfo implements Serializable {
    /**
     * id and createTime are primitive longs, so a value absent from the data reads as 0.
     */
    private long id;
    private String title;
    private String audioUrl;
    /**
     * audioTime, playCount, supportCount and supportStatus are primitive ints, so a missing value
     * stays 0 and never null.
     */
    private int audioTime;
    private int playCount;
    private int supportCount;
    private int supportStatus;
    /**
     * A String, so besides "1" and "0" it can be empty or null. A "1".equals or "0".equals check
     * treats both empty and null as neither approved nor refused.
     */
    private String approveStatus;
    private long createTime;
    private String cardNumber;
    private String userName;
    private String sceneName;
    private String sceneUrl;
    private String descriptionContent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returned exactly as stored; no folder or host is prefixed.
     */
    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public int getSupportStatus() {
        return supportStatus;
    }

    public void setSupportStatus(int supportStatus) {
        this.supportStatus = supportStatus;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    /**
     * Stores any string unchecked, not only the three documented states.
     */
    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }

    public void setSceneUrl(String sceneUrl) {
        this.sceneUrl = sceneUrl;
    }

    public String getDescriptionContent() {
        return descriptionContent;
    }

    public void setDescriptionContent(String descriptionContent) {
        this.descriptionContent = descriptionContent;
    }
}
