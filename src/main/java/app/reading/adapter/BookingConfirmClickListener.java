/*
 * Confirm handler for a booking dialog: it checks that the adapter has a booking place selected
 * before closing the dialog and asking the adapter to submit the booking for the bound book.
 */
package app.reading.adapter;

import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.ui.customdialog.FullScreenDialog;
import com.meldabex.reading.utils.ToastUtils;

class BookingConfirmClickListener implements View.OnClickListener {
    final LibraryBookAdapter adapter;
    final FullScreenDialog dialog;
    final BookItem book;

    BookingConfirmClickListener(LibraryBookAdapter adapter, FullScreenDialog dialog, BookItem book) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.book = book;
    }

    @Override
    public void onClick(View v) {
        // An empty or null selectedPlace only shows a toast and leaves the dialog open so a place
        // can still be picked; on success the dialog is dismissed before submitBooking runs.
        if (TextUtils.isEmpty(adapter.selectedPlace)) {
            ToastUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.please_choose_booking_place));
        } else {
            dialog.dismiss();
            adapter.submitBooking(book);
        }
    }
}
