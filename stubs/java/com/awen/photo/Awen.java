// Plain stand-in for the Awen PhotoPick picker/viewer library; it does nothing real.
package com.awen.photo;

import android.app.Application;

public class Awen {
    /**
     * Empty here, unlike the library, whose init sets itself up.
     */
    public static void init(Application application, int themeColor) {
    }
}
