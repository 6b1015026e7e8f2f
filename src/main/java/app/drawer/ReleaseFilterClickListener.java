/*
 * Toggles the collapsed state of ScreenPresenter's releaseScreenAdapter, which SearchYearCallback
 * fills, and rotates the release header arrow to match.
 */
package app.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldabex.reading.R;

class ReleaseFilterClickListener implements View.OnClickListener {
    final ScreenPresenter state;
    final LinearLayout layout;

    ReleaseFilterClickListener(ScreenPresenter state, LinearLayout layout) {
        this.state = state;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The toggle must run before isCollapsed is read, so that hidden reflects the new state
        // and the arrow turns the correct way.
        this.state.releaseScreenAdapter.toggleCollapsed();
        ScreenPresenter presenter = this.state;
        boolean hidden = !this.state.releaseScreenAdapter.isCollapsed();
        ImageView icon = (ImageView)this.layout.findViewById(R.id.iv_release_icon);
        presenter.rotateArrow(hidden, icon);
    }
}
