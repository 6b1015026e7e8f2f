/*
 * Shrinks a view's height linearly from its start height toward zero, then hides it with GONE on
 * the last frame.
 */
package app.reading.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation{
		final ImageGridAdapter adapter;
		final View target;
		final int startHeight;

		CollapseAnimation(ImageGridAdapter adapter, View target, int startHeight) {
			this.adapter = adapter;
			this.target = target;
			this.startHeight = startHeight;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation transformation) {
			// On the final frame the view is taken out of layout instead of being set to height
			// zero.
			if (interpolatedTime == 1.0f) {
                this.target.setVisibility(View.GONE);
			} else {
				ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
				// For a start height of 200 at time 0.25, this gives 200 - 50 = 150.
				layoutParams.height = this.startHeight - (int) ((float) this.startHeight * interpolatedTime);
                this.target.requestLayout();
			}
		}


		@Override
		public boolean willChangeBounds() {
			// Tells the framework that the view's bounds change while the animation runs.
			return true;
		}
	}
