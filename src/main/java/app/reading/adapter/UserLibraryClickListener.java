/*
 * Forwards a tap to the adapter's showCardBarcode with the UserLibrary bound when the listener was
 * created, so each row passes its own library.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.UserLibrary;

class UserLibraryClickListener implements View.OnClickListener {
    final LibraryCardAdapter adapter;
    final UserLibrary library;

    UserLibraryClickListener(LibraryCardAdapter adapter, UserLibrary library) {
        this.adapter = adapter;
        this.library = library;
    }

    @Override
    public void onClick(View v) {
        adapter.showCardBarcode(library);
    }
}
