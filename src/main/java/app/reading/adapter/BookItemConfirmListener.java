/*
 * Confirm handler for a book dialog from LibraryBookAdapter: it closes the dialog first and then
 * hands the book item it was created with to the adapter's submitBooking.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class BookItemConfirmListener implements View.OnClickListener{
    final LibraryBookAdapter presenter;
    final CustomDialog dialog;
    final BookItem item;

    BookItemConfirmListener(LibraryBookAdapter presenter,
                            CustomDialog confirmDialog,
                            BookItem item) {
        this.presenter = presenter;
        this.dialog = confirmDialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        presenter.submitBooking(item);
    }
}
