/*
 * Handles a reservation's cancel button by asking for confirmation before any request is sent. It
 * builds a CustomDialog that names the book in both title and body. As the confirm action it hands
 * the dialog to ConfirmUnbindListener, together with itself, which carries the adapter, the order
 * and the position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class BespeakCancelClick implements View.OnClickListener {
    final BespeakAdapter adapter;
    final OrderInfo orderInfo;
    final int position;
    BespeakCancelClick(BespeakAdapter adapter, OrderInfo orderInfo, int position) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CustomDialog customDialog = new CustomDialog(adapter.context);
        customDialog.setDialogTitle(adapter.context.getString(R.string.qu_xiao_yu_yue) + "《" + orderInfo.getNAME() + "》");
        customDialog.setContent(adapter.context.getString(R.string.que_ding_yu_yue_shu_ji) + "《" + orderInfo.getNAME() + "》");
        customDialog.setConfirmButtonText(adapter.context.getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        // No request is made in this class; only the confirm button is given a listener here.
        customDialog.setConfirmListener(new ConfirmUnbindListener(this, customDialog));
        customDialog.show();
    }
}
