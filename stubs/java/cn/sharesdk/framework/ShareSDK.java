// Plain stand-in for the ShareSDK share/sign-in framework; it does nothing real.
// Test hook: testResultData / testResultError decide what Platform.authorize() reports
// (both null, the default: onCancel). See Platform.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    /** Test hook: when set, an authorisation reports onComplete with these data. */
    public static HashMap<String, Object> testResultData;
    /** Test hook: when set, an authorisation reports onError with this error. */
    public static Throwable testResultError;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void logDemoEvent(int event, Platform platform) {
    }
}
