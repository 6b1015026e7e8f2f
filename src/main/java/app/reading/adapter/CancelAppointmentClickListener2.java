/*
 * Asks the user to confirm before an appointment is cancelled. A click builds a CustomDialog from
 * the owning BespeakAdapter2's context. Only the dialog's confirm button reaches the adapter's
 * cancelReservation, through CancelAppointmentConfirmListener2, with the order and row position
 * captured here.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelAppointmentClickListener2 implements View.OnClickListener {
    final BespeakAdapter2 owner;
    final OrderInfo orderInfo;
    final int position;

    /**
     * Stores the order and its row position when the row is bound, so the confirm step can hand
     * both back to the same adapter.
     */
    CancelAppointmentClickListener2(BespeakAdapter2 owner, OrderInfo orderInfo, int position) {
        this.owner = owner;
        this.orderInfo = orderInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CustomDialog customDialog = new CustomDialog(this.owner.context);
        // The title and the content each put the order name between 《 and 》 after a resource
        // string.
        customDialog.setDialogTitle(this.owner.context.getString(R.string.qu_xiao_yu_yue) + "《" + this.orderInfo.getNAME() + "》");
        customDialog.setContent(this.owner.context.getString(R.string.que_ding_yu_yue_shu_ji) + "《" + this.orderInfo.getNAME() + "》" );
        customDialog.setConfirmButtonText(this.owner.context.getResources().getString(R.string.pickerview_submit));
        customDialog.setCancelButtonText(this.owner.context.getResources().getString(R.string.ssdk_oks_cancel));
        customDialog.setConfirmListener(new CancelAppointmentConfirmListener2(this, customDialog));
        customDialog.show();
    }
}
