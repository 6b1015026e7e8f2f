/*
 * Static helpers that read display metrics, convert dp to px and return device details. These
 * include the build brand, SDK level, ANDROID_ID, and a device id that falls back to ANDROID_ID
 * whenever telephony gives none.
 */
package com.meldabex.reading.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size, dp conversion and device identifiers sent to the server.
 */
public class DensityUtil {

    /**
     * dp to whole pixels, rounded; 20 dp on a density-3 screen gives 60.
     */
    public static int dp2Pixels(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 7 dp at density 1.5
        // gives 10.5 + 0.5, so 11.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width of the display in pixels, from the resources' metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width of the activity's window display in pixels.
     */
    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Unlike getScreenWidth, this reads the metrics from the window manager's default display.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The telephony device id where the app may read it; otherwise (no permission, or Android 10
     * and later, which refuse it) the ANDROID_ID.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String deviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService can return null when the service is absent, hence the check.
            if (telephonyManager != null) {
                deviceId = telephonyManager.getDeviceId();
            }
        } catch (SecurityException e) {
            deviceId = null;
        }
        // An empty id counts as missing too.
        if (deviceId == null || deviceId.length() == 0) {
            deviceId = getAndroidId(context);
        }
        return deviceId;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
