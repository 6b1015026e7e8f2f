// Plain stand-in for the Matisse image picker; it does nothing real: no picker exists.
// Test hook: obtainPathResult reads the string list extra EXTRA_RESULT_PATHS of the result
// Intent a test hands to onActivityResult; with no such extra the result is empty.
package com.zhihu.matisse;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Matisse {
    /** Test hook: the extra that obtainPathResult reads. */
    public static final String EXTRA_RESULT_PATHS = "standin_result_paths";

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_PATHS);
        // A null Intent or a missing extra gives an empty list here. Matisse's own call returns
        // the extra as it is, which may be null.
        return paths == null ? new ArrayList<String>() : paths;
    }
}
