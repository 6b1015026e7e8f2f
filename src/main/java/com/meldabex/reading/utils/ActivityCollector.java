/*
 * Static registry of activities behind one lock. addActivity records an activity and drops ones
 * already finishing or destroyed. removeAllActivity finishes all that remain and empties the list.
 */
package com.meldabex.reading.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Remembers every created activity so that logout and library switches can close them all.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        // Pruning on each add keeps the list from filling with closed activities.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity existing = iterator.next();
            if (existing.isFinishing() || existing.isDestroyed()) {
                iterator.remove();
            }
        }
        activities.add(activity);
    }

    /**
     * Finishes every remembered activity that is not already finishing and forgets them all.
     */
    public static synchronized void removeAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
