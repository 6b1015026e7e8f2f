/*
 * Opens ScoreActivity for the bound library, passing its id under the "libraryId" extra and
 * starting it from the adapter's context.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.ui.activity.ScoreActivity;

class ScoreClickListener implements View.OnClickListener {
  final LibraryCardAdapter owner; final UserLibrary library;
  ScoreClickListener(LibraryCardAdapter owner, UserLibrary l) { this.owner = owner; library = l; }
  @Override public void onClick(View view) {
    Intent intent = new Intent(owner.context, ScoreActivity.class);
    intent.putExtra("libraryId", library.getLibraryId());
    owner.context.startActivity(intent);
  }
}
