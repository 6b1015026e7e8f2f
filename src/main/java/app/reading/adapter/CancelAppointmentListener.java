/*
 * Asks the user to confirm cancelling a book reservation on a MainInfoAdapter row. The dialog's
 * confirm button hands this listener to ConfirmCancelAppointmentListener, which reads the item and
 * position stored here.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelAppointmentListener implements View.OnClickListener {
    final MainInfoAdapter presenter;
    final MainInfo mainInfo;
    final int position;

    CancelAppointmentListener(MainInfoAdapter owner, MainInfo mainInfo, int position) {
        this.presenter = owner;
        this.mainInfo = mainInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CustomDialog dialog = new CustomDialog(this.presenter.activity);
        // The book name is wrapped in 《》 brackets in both the title and the body.
        dialog.setDialogTitle(this.presenter.activity.getString(R.string.qu_xiao_yu_yue) + "《" + this.mainInfo.getName() + "》");
        dialog.setContent(this.presenter.activity.getString(R.string.que_ding_yu_yue_shu_ji) + "《" + this.mainInfo.getName() + "》");
        dialog.setConfirmButtonText(this.presenter.activity.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(this.presenter.activity.getResources().getString(R.string.ssdk_oks_cancel));
        // Only the confirm button gets a listener here. The position is the row index captured
        // when this listener was created.
        dialog.setConfirmListener(new ConfirmCancelAppointmentListener(this, dialog));
        dialog.show();
    }
}
