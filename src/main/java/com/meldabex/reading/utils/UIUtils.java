/*
 * Static helpers resolve colors, strings, string arrays and drawables through the application
 * context from BaseActivity. They also check whether the logged-in user holds a given function id.
 */
package com.meldabex.reading.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.network.Result;

import java.util.List;

public class UIUtils {

    public static Context getContext() {
        return BaseActivity.getAppContext();
    }

    public static int getColor(int colorId) {
        return getContext().getResources().getColor(colorId);
    }

    public static String getString(int resId) {
        return getContext().getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getContext().getResources().getStringArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getContext().getResources().getDrawable(resId);
    }

    //是否拥有指定功能
    public static boolean hasFunction(long code) {
        // Uses the logged-in user's id from getLoginUser(), so it cannot run without a logged-in
        // user.
        ACache aCache = MainApplication.getInstance().cache;
        // Reads the Result that UserLibraryUtil stores under "FUNCTIONS" plus the user id.
        Result result = (Result) aCache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
        List<Functions> data = null;
        if (result != null) {
            data = (List<Functions>) result.getData();
        }
        // If nothing is on disk, it falls back to the in-memory MCache list, and it returns false
        // when neither source has data.
        if (data == null)
            data = MCache.getInstance().getFunctionsList();
        if (data == null)
            return false;
        for (Functions function : data) {
            // A linear scan that compares ids with ==, e.g. code 12 is found only if some entry's
            // getId() equals 12.
            if ((function.getId()) == code)
                return true;
        }
        return false;
    }

}
