/*
 * Completes an image deletion in ImageGridAdapter once its collapse animation ends.
 */
package app.reading.adapter;

import android.view.animation.Animation;

class RemoveItemAnimationListener implements Animation.AnimationListener {
    final ImageGridAdapter adapter;
    final int position;

    RemoveItemAnimationListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An empty list is left alone, so a late animation end does not try to remove from it.
        if (this.adapter.imagePaths.size() == 0) {
            return;
        }
        // The int overload removes by index, using the position captured when the delete began.
        // The refresh then rebuilds every cell with new position tags.
        this.adapter.imagePaths.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
