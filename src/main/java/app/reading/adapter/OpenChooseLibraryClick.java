/*
 * Opens ChooseLibraryActivity with request code 55, which is also put in the intent as the
 * "requestCode" extra. Launching through the adapter's fragment sends the result back to that
 * fragment.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.ui.activity.ChooseLibraryActivity;

class OpenChooseLibraryClick implements View.OnClickListener {
    final LibraryCardAdapter presenter;
    OpenChooseLibraryClick(LibraryCardAdapter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(presenter.context, ChooseLibraryActivity.class);
        intent.putExtra("requestCode", 55);
        presenter.fragment.startActivityForResult(intent, 55);
    }
}
