/*
 * Tapping opens the adapter's unbind dialog for the library object nested inside the bound
 * UserLibrary, not the UserLibrary itself.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.UserLibrary;

class LibraryInfoClickListener implements View.OnClickListener {
  final LibraryCardAdapter owner; final UserLibrary library;
  LibraryInfoClickListener(LibraryCardAdapter owner, UserLibrary l) { this.owner = owner; library = l; }
  @Override public void onClick(View view) {
    owner.showUnbindDialog(library.getLibrary());
  }
}
