/*
 * Shows a dialog for the tapped borrow record with the book's details and a QR code built for it.
 * The adapter item is cast to BorrowInfo, the dialog_subtenancy layout is inflated, and its cover,
 * name, barcode, author and publisher views are filled, with each null text shown as empty. The QR
 * code combines the logged-in user id, the current library id and the record's barcode and name. A
 * new dialog and layout are made on every tap, and a DialogDismissListener holding this listener
 * is attached before showing.
 */
package com.meldabex.reading.ui.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customdialog.SubtenancyDialog;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.QRCodeUtil;

class SubtenancyItemClickListener implements AdapterView.OnItemClickListener {
  final SubtenancyListActivity listActivity;

  SubtenancyItemClickListener(SubtenancyListActivity activity) {
    listActivity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // Positions at or past the adapter count are ignored. For example, with 5 items, a tap at
    // position 5 does nothing.
    if (i >= listActivity.adapter.getCount()) return;
    BorrowInfo mBorrowEntity = (BorrowInfo) listActivity.adapter.getItem(i);
    // Both ids come from MainApplication, so a library and a logged-in user must be set before a
    // row is tapped.
    long libId = MainApplication.getInstance().getLibrary().getId();
    long userId = MainApplication.getInstance().getLoginUser().getId();
    SubtenancyDialog dialog = new SubtenancyDialog(listActivity);
    LinearLayout dialogLL = (LinearLayout) listActivity.getLayoutInflater().inflate(
        R.layout.dialog_subtenancy,
        null);
    ImageView bookimg = (ImageView) dialogLL.findViewById(R.id.iv_book_icon);
    TextView bookname = (TextView) dialogLL.findViewById(R.id.tv_book_name);
    TextView bookbarcode = (TextView) dialogLL.findViewById(R.id.tv_book_barcode);
    TextView bookwriter = (TextView) dialogLL.findViewById(R.id.tv_writer);
    TextView bookpub = (TextView) dialogLL.findViewById(R.id.tv_publisher);

    // A non-empty ISBN loads the cover from picByIsbnUrl, with the ISBN placed in its format slot.
    // A null or empty ISBN shows the icon_null drawable instead.
    if (mBorrowEntity.getISBN() != null && mBorrowEntity.getISBN().length() > 0) {
      ImageLoaderUtils.displayBook(listActivity, bookimg, String.format(ApiUrls.picByIsbnUrl, mBorrowEntity.getISBN()));
    } else {
      bookimg.setImageDrawable(ContextCompat.getDrawable(listActivity, R.drawable.icon_null));
    }

    bookname.setText(mBorrowEntity.getNAME() == null ? "" : mBorrowEntity.getNAME());

    // The barcode text is the collection_number label followed directly by the barcode, with no
    // separator. A null barcode leaves just the label.
    bookbarcode.setText(listActivity.getActivity().getResources().getString(
        R.string.collection_number)
        + (mBorrowEntity.getBAR_NUMBER() == null ? "" : mBorrowEntity
        .getBAR_NUMBER()));
    bookwriter.setText(mBorrowEntity.getAuthor() == null ? "" : mBorrowEntity
        .getAuthor());
    bookpub.setText(mBorrowEntity.getPublisher() == null ? ""
        : mBorrowEntity.getPublisher());

    ImageView ercodeImage = (ImageView) dialogLL.findViewById(R.id.image_erweima);
    // Adds 10 dp of padding on each side, converted to pixels for the device.
    ercodeImage.setPadding(DensityUtil.dp2Pixels(listActivity, 10), DensityUtil.dp2Pixels(listActivity, 10),
        DensityUtil.dp2Pixels(listActivity, 10), DensityUtil.dp2Pixels(listActivity, 10));
    // The link is on the server (the scanners accept it by ApiUrls.baseUrl). The parameters are
    // concatenated without URL encoding. A null barcode or name is written as the text "null". The
    // code is 220 by 220 dp.
    ercodeImage.setImageBitmap(QRCodeUtil.createImage(ApiUrls.baseUrl + "/api/borrow/lentView.html"
        + "?userId=" + userId
        + "&bookId=" + mBorrowEntity.getBAR_NUMBER()
        + "&libraryId=" + libId
        + "&bookName=" + mBorrowEntity.getNAME(), DensityUtil.dp2Pixels(listActivity, 220), DensityUtil.dp2Pixels(listActivity, 220)));
    dialog.setContentView(dialogLL);
    dialog.setOnDismissListener(new DialogDismissListener(this));
    dialog.show();
  }
}
