/*
 * Holds the settings of one shop as plain fields: an int id, a name, a description, a library
 * code, three separate base URL strings, a pinst value and a pinyin name. It has no base class and
 * no logic; each getter returns one field and each setter replaces one. The id reads 0 until set
 * and every String reads null, so code that builds addresses from the base URLs must handle an
 * unset value.
 */
package com.meldabex.reading.bean;

public class ShopInfo {

    private int id;
    private String shopName;
    private String shopDescribe;
    private String shopLibraryCode;
    /**
     * The three base URLs are stored independently; setting this one does not affect baseUrlRead
     * or baseUrlYm.
     */
    private String baseUrl;
    private String pinst;
    private String baseUrlRead;
    private String shopPinyin;
    private String baseUrlYm;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseUrlRead() {
        return baseUrlRead;
    }

    public String getBaseUrlYm() {
        return baseUrlYm;
    }

    public int getId() {
        return id;
    }

    public String getPinst() {
        return pinst;
    }

    public String getShopDescribe() {
        return shopDescribe;
    }

    public String getShopLibraryCode() {
        return shopLibraryCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPinyin() {
        return shopPinyin;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBaseUrlRead(String baseUrlRead) {
        this.baseUrlRead = baseUrlRead;
    }

    public void setBaseUrlYm(String baseUrlYm) {
        this.baseUrlYm = baseUrlYm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPinst(String pinst) {
        this.pinst = pinst;
    }

    public void setShopDescribe(String shopDescribe) {
        this.shopDescribe = shopDescribe;
    }

    public void setShopLibraryCode(String shopLibraryCode) {
        this.shopLibraryCode = shopLibraryCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPinyin(String shopPinyin) {
        this.shopPinyin = shopPinyin;
    }
}
