/*
 * Opens the LibraryBookAdapter's library popup for the clicked view, which must be a TextView or
 * the cast fails.
 */
package app.reading.adapter;

import android.view.View;
import android.widget.TextView;

class ViewClickListener implements View.OnClickListener {
    final LibraryBookAdapter owner;

    ViewClickListener(LibraryBookAdapter libraryBookAdapter) {
        this.owner = libraryBookAdapter;
    }

    @Override
    public void onClick(View view) {
        this.owner.showLibraryPopup((TextView) view);
    }
}
