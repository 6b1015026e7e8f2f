// Plain stand-in for MobSDK's UI-thread message helper; nothing else of the SDK is behind it.
// sendMessage hands the message to the callback on the main thread (queued on the main looper).
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
    public static boolean sendMessage(Message msg, Handler.Callback callback) {
        return new Handler(Looper.getMainLooper(), callback).sendMessage(msg);
    }
}
