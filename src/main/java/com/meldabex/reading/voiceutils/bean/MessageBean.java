package com.meldabex.reading.voiceutils.bean;

/**
 * One recorded voice clip in the recording list: the file it was saved to, its length and when it
 * was made.
 */
public class MessageBean {
    /**
     * Path of the recorded audio file.
     */
    public String path;
    /**
     * Kind of the entry.
     */
    public String msg;
    /**
     * Length of the recording in whole seconds.
     */
    public int second;
    /**
     * Date and time the recording was made, as text.
     */
    public String time;
}
