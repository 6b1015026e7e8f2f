/*
 * Serializable bean of one scene with getters and setters only. ibeacons holds beacon identifiers
 * as plain strings, and atgAudioList holds ATGAudioInfo entries that repeat this scene's name,
 * picture and description fields.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A guided-tour scene: its picture, its description, the beacons that mark it and the
 * recorded audio of it.
 */
public class ATGRoomInfo implements Serializable {
    private long id;
    private String sceneName;
    private String sceneUrl;
    private String descriptionContent;
    /**
     * The same list object goes in and out, and it stays null when never set.
     */
    private List<String> ibeacons;
    /**
     * The getter returns the stored list itself, so changes made through it change the bean.
     */
    private List<ATGAudioInfo> atgAudioList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public List<String> getIbeacons() {
        return ibeacons;
    }

    public void setIbeacons(List<String> ibeacons) {
        this.ibeacons = ibeacons;
    }

    public List<ATGAudioInfo> getAtgAudioList() {
        return atgAudioList;
    }

    public void setAtgAudioList(List<ATGAudioInfo> atgAudioList) {
        this.atgAudioList = atgAudioList;
    }
}
