/*
 * Passes the clicked view, cast to TextView, to LibraryBookAdapter.showLibraryPopup, so it must
 * only be attached to TextViews.
 */
package app.reading.adapter;

import android.view.View;
import android.widget.TextView;

class TextClickListener implements View.OnClickListener {
    final LibraryBookAdapter owner;

    TextClickListener(LibraryBookAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showLibraryPopup((TextView) view);
    }
}
