/*
 * Submits a request from a LibraryBookAdapter dialog. It takes the adapter's bookInfo, this copy's
 * area code and bar number, the given location and the place chosen in the adapter, and passes
 * them to AllocateApi.searchBooks with a SubmitCallback.
 */
package app.reading.adapter;

import android.text.TextUtils;
import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.network.AllocateApi;
import com.meldabex.reading.ui.customdialog.FullScreenDialog;
import com.meldabex.reading.utils.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
    final LibraryBookAdapter adapter;
    final BookItem book;
    final FullScreenDialog dialog;
    final String location;

    SubmitClickListener(LibraryBookAdapter libraryBookAdapter, BookItem item, String str, FullScreenDialog fullScreenDialog) {
        this.adapter = libraryBookAdapter;
        this.book = item;
        this.location = str;
        this.dialog = fullScreenDialog;
    }

    @Override
    public void onClick(View view) {
        // Without a chosen place, a toast asks for one and the dialog stays open.
        if (TextUtils.isEmpty(this.adapter.selectedPlace)) {
            ToastUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.xuan_ze_diao_bao_mo_di_di));
            return;
        }
        this.adapter.showLoading();
        new AllocateApi(this.adapter.context).searchBooks(this.adapter.bookInfo.getAuthor(), this.adapter.bookInfo.getPublisher(), this.adapter.bookInfo.getSEARCH_CODE(), this.adapter.bookInfo.getDoc_NUMBER(), this.adapter.bookInfo.getISBN(), this.book.getSAVE_AREA_CODE(), this.location, 1, this.adapter.selectedPlace, this.book.getBAR_NUMBER(), this.adapter.bookInfo.getNAME(), new SubmitCallback(this));
        // The dialog closes as soon as the request is sent; the outcome arrives later as a toast
        // from SubmitCallback.
        this.dialog.dismiss();
    }
}
