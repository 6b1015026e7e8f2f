/*
 * Tapping switches the owning LibraryCardAdapter to the library bound when this listener was
 * created.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.UserLibrary;

class LibraryDetailClickListener implements View.OnClickListener {
  final LibraryCardAdapter owner; final UserLibrary library;
  LibraryDetailClickListener(LibraryCardAdapter owner, UserLibrary l) { this.owner = owner; library = l; }
  @Override public void onClick(View view) { owner.switchLibrary(library); }
}
