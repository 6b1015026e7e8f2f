/*
 * Callback with two completion methods, one that receives a Bitmap and one that takes no argument.
 */
package app.reading.adapter;

import android.graphics.Bitmap;

public interface ImageCallback {
    public void onDone(Bitmap bitmap);
    public void onDone();
}
