/*
 * Confirm button handler for a booking dialog: it blocks submission until the adapter has a
 * booking place chosen, then closes the dialog and hands the book to
 * LibraryBookAdapter.submitBooking.
 */
package app.reading.adapter;

import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.ui.customdialog.FullScreenDialog;
import com.meldabex.reading.utils.ToastUtils;

class BookConfirmListener implements View.OnClickListener {
    final LibraryBookAdapter owner;
    final FullScreenDialog dialog;
    final BookItem item;

    BookConfirmListener(LibraryBookAdapter owner, FullScreenDialog dialog, BookItem item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike; returning here leaves the dialog open so the
        // user can pick a place and press again.
        if (TextUtils.isEmpty(owner.selectedPlace)) {
            ToastUtils.showToast(owner.context, owner.context.getResources().getString(R.string.please_choose_booking_place));
            return;
        }
        dialog.dismiss();
        owner.submitBooking(item);
    }
}
