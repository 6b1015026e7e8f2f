/*
 * Holds four values as a plain mutable bean: code, text and token as Strings and expiration as an
 * int. Each field has one getter and one setter, and none of them checks its input.
 */
package com.meldabex.reading.bean;

public class RenToken {
    private String code;
    private int expiration;
    private String text;
    private String token;

    public String getCode() {
        return this.code;
    }

    public int getExpiration() {
        return this.expiration;
    }

    public String getText() {
        return this.text;
    }

    public String getToken() {
        return this.token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
