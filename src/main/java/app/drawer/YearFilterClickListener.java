/*
 * Toggles the collapsed state of ScreenPresenter's bookScreenAdapter and rotates the iv_book_icon
 * arrow to match.
 */
package app.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldabex.reading.R;

class YearFilterClickListener implements View.OnClickListener {
    final ScreenPresenter state;
    final LinearLayout layout;

    YearFilterClickListener(ScreenPresenter state, LinearLayout layout) {
        this.state = state;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // The toggle must run before isCollapsed is read, so that hidden reflects the new state
        // and the arrow turns the correct way.
        this.state.bookScreenAdapter.toggleCollapsed();
        ScreenPresenter presenter = this.state;
        boolean hidden = !this.state.bookScreenAdapter.isCollapsed();
        ImageView icon = (ImageView)this.layout.findViewById(R.id.iv_book_icon);
        presenter.rotateArrow(hidden, icon);
    }
}
