// Plain stand-in for the JPush push SDK; it does nothing real: no push service, no registration.
// Stopping and resuming only flips an in-process flag that isPushStopped reports.
// setAliasAndTags answers gotResult(0, alias, tags) at once (0 = success).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private static boolean pushStopped;

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Starts no push service here; JPush's init starts its service and registers the device.
     */
    public static void init(Context context) {
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    /** No device is ever registered, so the id is empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
