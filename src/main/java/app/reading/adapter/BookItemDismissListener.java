/*
 * Closes its dialog and then passes the stored book item to the adapter's submitHelpRequest, so a
 * click sends a request rather than only dismissing the dialog.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class BookItemDismissListener implements View.OnClickListener{
    final LibraryBookAdapter presenter;
    final CustomDialog dialog;
    final BookItem item;

    BookItemDismissListener(LibraryBookAdapter presenter,
                            CustomDialog dialog,
                            BookItem item) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        presenter.submitHelpRequest(item);
    }
}
