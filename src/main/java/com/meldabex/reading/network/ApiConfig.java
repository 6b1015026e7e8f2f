/*
 * Both values are copied from ApiUrls when this class loads and are not final, so any code can
 * reassign them.
 */
package com.meldabex.reading.network;

/**
 * Addresses read by screens outside the API clients.
 */
public class ApiConfig {
    /**
     * Prefix of the relative paths of uploaded files (scene pictures, photos).
     */
    public static String BASE_URL = ApiUrls.uploadUrl;
    public static String statementPreviewOneUrl = ApiUrls.statementPreviewOneUrl;
}
