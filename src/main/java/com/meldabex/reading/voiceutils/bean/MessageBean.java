/*
 * Plain holder with public fields and no logic; every field is null or 0 until it is set.
 */
package com.meldabex.reading.voiceutils.bean;

/**
 * One recorded voice message in the recording list: file path, length in seconds, kind and the
 * time it was recorded.
 */
public class MessageBean {
    public String path;
    public int second;
    public String msg;
    public String time;
}
