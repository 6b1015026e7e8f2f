package com.meldabex.reading.bean;

/**
 * 图标路径
 */
public class BookIcon {

    /**
     * URL : e07176956493274a972b7daf2134f31a.jpg
     * BASE64 : null
     * URLLocal : null
     * BASE64Local : null
     */

    private String URL;

    /**
     * The accessor pair is named Url while the field is URL, so the bean property is "url".
     */
    public String getUrl() {
        return URL;
    }

    public void setUrl(String URL) {
        this.URL = URL;
    }

}
