/*
 * Shrinks a view's height to zero over the animation and then hides it; ImagePickerAdapter uses it
 * to collapse a tile before removal.
 */
package app.reading.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation2 extends Animation {
    final ImagePickerAdapter owner;
    final View target;
    final int height;

    CollapseAnimation2(ImagePickerAdapter owner, View target, int height) {
        this.owner = owner;
        this.target = target;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            // On the final frame the view is set GONE rather than left at height 0, which takes it
            // out of layout.
            target.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // Height falls linearly with interpolated time; a start height of 200 at time 0.25
            // becomes 200 - 50 = 150.
            lp.height = height - (int) (height * interpolatedTime);
            target.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {

        // Tells the framework that the layout bounds change on each frame.
        return true;
    }
}
