/*
 * Holds the four values of an update check; comparing them with the installed version is left to
 * the caller.
 */
package com.meldabex.reading.bean;

import java.io.Serializable;

/**
 * The newest app version; below minVersionCode the update is required.
 */
public class UpdateInfo implements Serializable {
    private int versionCode;
    /**
     * Worked case: with versionCode 12 and minVersionCode 10, an installed 9 must update, 11 may
     * choose to update, and 12 or higher has nothing to install. Both read 0 when missing.
     */
    private int minVersionCode;
    private String updateContent;
    private String downloadurl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }
}
