/*
 * When the tapped view is visible, asks the activity to load a page image into its iv_change
 * child, then starts that child's rotation animation.
 */
package app.reading.adapter;

import android.view.View;
import android.widget.ImageView;

import com.meldabex.reading.R;

class ChangeImageClickListener implements View.OnClickListener {
  final PdaShoppingAdapter owner;
  ChangeImageClickListener(PdaShoppingAdapter ctrl) { owner = ctrl; }
  @Override public void onClick(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    owner.activity.loadPageImage((ImageView) view.findViewById(R.id.iv_change));
    owner.startRotateAnimation((ImageView) view.findViewById(R.id.iv_change));
  }
}
