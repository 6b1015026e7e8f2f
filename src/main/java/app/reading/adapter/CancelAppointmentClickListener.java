/*
 * Asks for confirmation before a MainInfoAdapter row is cancelled. A click builds a CustomDialog
 * whose title and text carry the item name in 《》 brackets. Only the confirm button, through
 * CancelAppointmentConfirmListener, reaches MainInfoAdapter.cancelBorrow with the info and
 * position captured here.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

/**
 * 取消预约
 */

class CancelAppointmentClickListener implements View.OnClickListener {
    final MainInfoAdapter owner;
    final MainInfo info;
    final int position;

    CancelAppointmentClickListener(MainInfoAdapter owner, MainInfo info, int position) {
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CustomDialog dialog = new CustomDialog(owner.context);
        // For an item named X, the title becomes the qu_xiao_yu_yue string followed by 《X》.
        dialog.setDialogTitle(owner.context.getString(R.string.qu_xiao_yu_yue) + "《" + info.getName() + "》");
        dialog.setContent(owner.context.getString(R.string.que_ding_yu_yue_shu_ji) + "《" + info.getName() + "》");
        dialog.setConfirmButtonText(owner.context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(owner.context.getResources().getString(R.string.ssdk_oks_cancel));
        // No handler is attached to the cancel button here, so declining calls nothing in the
        // adapter.
        dialog.setConfirmListener(new CancelAppointmentConfirmListener(this, dialog));
        dialog.show();
    }
}
