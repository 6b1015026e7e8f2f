/*
 * Holds one entry of an order track as three Strings: content, msgTime and operator. Because
 * msgTime is text, this class does no time parsing, and entries keep whatever order their list
 * gives them.
 */
package com.meldabex.reading.bean;

import com.meldabex.reading.base.BaseModel;

public class OrderTrackItem extends BaseModel {
    private String content;

    private String msgTime;

    private String operator;

    public String getContent() {
        return content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
