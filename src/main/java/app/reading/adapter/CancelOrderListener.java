/*
 * Shows a confirmation dialog before cancelling a book purchase order from a MainInfoAdapter row.
 * It passes itself to CancelOrderConfirmListener so the confirm step can read the order and row
 * position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelOrderListener implements View.OnClickListener {
    final MainInfoAdapter presenter;
    final MainInfo order;
    final int position;

    CancelOrderListener(MainInfoAdapter presenter, MainInfo order, int position) {
        this.presenter = presenter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CustomDialog dialog = new CustomDialog(this.presenter.activity);
        // The title is passed as a resource id, while the other texts are resolved to strings
        // first.
        dialog.setDialogTitle(R.string.qu_xia_mai_shu);
        // The order must carry a JD book, since that book's name is read here to build the
        // question.
        dialog.setContent(this.presenter.activity.getString(R.string.que_ren_qu_xiao_mai_shu) + this.order.getJdBook().getBookname() + "?");
        dialog.setConfirmButtonText(this.presenter.activity.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(this.presenter.activity.getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new CancelOrderConfirmListener(this, dialog));
        dialog.show();
    }
}
