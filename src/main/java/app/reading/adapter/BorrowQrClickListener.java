/*
 * Builds, for one borrowed book, a dialog with a QR code for passing the book on to another
 * reader. A negative row position marks a book that cannot be passed on, and it gets an
 * explanatory message instead. The code carries the library id, the logged-in user id, the book's
 * bar number and its name. The dialog keeps only its cancel button, wired to
 * DialogDismissListener, which reloads the borrow list before closing.
 */
package app.reading.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldabex.reading.R;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.QRCodeUtil;

class BorrowQrClickListener implements View.OnClickListener {
    final BorrowAdapter2 adapter;
    final int position;
    final BorrowInfo borrow;

    BorrowQrClickListener(BorrowAdapter2 borrowAdapter2, int i, BorrowInfo borrowInfo) {
        this.adapter = borrowAdapter2;
        this.position = i;
        this.borrow = borrowInfo;
    }

    public void onClick(View view) {
        // Any position below zero, e.g. -1, stops here with the explanatory message, so no dialog
        // or QR image is made.
        if (this.position < 0) {
            MsgUtil.showResult(this.adapter.context, this.adapter.context.getString(R.string.bu_neng_zhuanjie), this.adapter.context.getString(R.string.bu_ke_zhuan_jie_shuomiong));
            return;
        }
        // Both ids come from application-wide state, so a library and a logged-in user must
        // already be set.
        long id = MainApplication.getInstance().getLibrary().getId();
        long id2 = MainApplication.getInstance().getLoginUser().getId();
        final CustomDialog customDialog = new CustomDialog(this.adapter.context);
        customDialog.setDialogTitle(this.adapter.context.getString(R.string.zhuan_jie) + this.borrow.getNAME());
        customDialog.setContent(this.adapter.context.getString(R.string.sao_ma_jie_shu));
        ImageView imageView = new ImageView(this.adapter.context);
        // The image is a 220 dp square with 10 dp of padding on each side, and the QR bitmap below
        // is generated at the same 220 dp pixel size.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2Pixels(this.adapter.context, 220.0f), DensityUtil.dp2Pixels(this.adapter.context, 220.0f)));
        imageView.setPadding(DensityUtil.dp2Pixels(this.adapter.context, 10.0f), DensityUtil.dp2Pixels(this.adapter.context, 10.0f), DensityUtil.dp2Pixels(this.adapter.context, 10.0f), DensityUtil.dp2Pixels(this.adapter.context, 10.0f));
        // QR code carrying the transfer link for this borrowed book, on the server as the scanners
        // accept it (ApiUrls.baseUrl)
        imageView.setImageBitmap(QRCodeUtil.createImage(ApiUrls.baseUrl + "/api/borrow/lentView.html?userId=" + id2 + "&bookId=" + this.borrow.getBAR_NUMBER() + "&libraryId=" + id + "&bookName=" + this.borrow.getNAME(), DensityUtil.dp2Pixels(this.adapter.context, 220.0f), DensityUtil.dp2Pixels(this.adapter.context, 220.0f)));
        customDialog.setContentView(imageView);
        // Only the cancel button stays visible; the confirm listener set below takes no action.
        customDialog.setRightButtonGone();
        customDialog.setCancelButtonText(this.adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setCancelListener(new DialogDismissListener(this, customDialog));
        customDialog.setConfirmListener(new EmptyClickListener(this));
        customDialog.show();
    }
}
