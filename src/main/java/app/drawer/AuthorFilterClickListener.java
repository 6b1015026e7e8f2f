/*
 * Toggles the collapsed state of ScreenPresenter's authorScreenAdapter and rotates the author
 * header arrow to match.
 */
package app.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldabex.reading.R;

class AuthorFilterClickListener implements View.OnClickListener {
    final ScreenPresenter state;
    final LinearLayout layout;

    AuthorFilterClickListener(ScreenPresenter state, LinearLayout layout) {
        this.state = state;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The toggle must run before isCollapsed is read, so that hidden reflects the new state.
        // rotateArrow receives true when the adapter is no longer collapsed.
        this.state.authorScreenAdapter.toggleCollapsed();
        ScreenPresenter presenter = this.state;
        boolean hidden = !this.state.authorScreenAdapter.isCollapsed();
        ImageView icon = (ImageView)this.layout.findViewById(R.id.iv_author_icon);
        presenter.rotateArrow(hidden, icon);
    }
}
