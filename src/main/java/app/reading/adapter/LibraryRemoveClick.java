/*
 * Confirm action for removing a library in LibraryCardAdapter. It closes the dialog first and
 * shows the adapter's loading indicator. It then requests that library's rules by id, passing
 * itself into an UnbindCallback that handles the reply.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.Library;
import com.meldabex.reading.network.LibraryApi;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class LibraryRemoveClick implements View.OnClickListener {
    final LibraryCardAdapter presenter;
    final CustomDialog dialog;
    final Library library;
    LibraryRemoveClick(LibraryCardAdapter presenter, CustomDialog dialog, Library library) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.library = library;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        presenter.showLoading();
        new LibraryApi(presenter.context).getLibraryRules(library.getId(), new UnbindCallback(this));
    }
}
