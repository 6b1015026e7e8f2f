/*
 * Opens EcardActivity for one library membership, passing the UserLibrary under the "userLibrary"
 * extra. putExtra accepts such an object only as a Serializable or Parcelable value, so the type
 * must stay one of those.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.ui.activity.EcardActivity;

class OpenEcardClick implements View.OnClickListener {
    final LibraryCardAdapter presenter;
    final UserLibrary userLibrary;
    OpenEcardClick(LibraryCardAdapter presenter, UserLibrary userLibrary) {
        this.presenter = presenter;
        this.userLibrary = userLibrary;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(presenter.context, EcardActivity.class);
        intent.putExtra("userLibrary", userLibrary);
        presenter.context.startActivity(intent);
    }
}
