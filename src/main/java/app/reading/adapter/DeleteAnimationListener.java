/*
 * Completes an animated image removal in ImagePickerAdapter: when the collapse ends, it removes
 * the path at the captured position and refreshes the grid.
 */
package app.reading.adapter;

import android.view.animation.Animation;

class DeleteAnimationListener implements Animation.AnimationListener {
    final ImagePickerAdapter adapter;
    final int position;

    DeleteAnimationListener(ImagePickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With an empty list there is nothing to remove, and returning here avoids remove
        // throwing.
        if (adapter.imagePaths.size() == 0) {
            return;
        }
        // Uses the position stored when the animation began, so the list must not shift in the
        // meantime.
        adapter.imagePaths.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
