/*
 * Builds and shows a CustomDialog about the bound MainInfo, worded from string resources plus the
 * item's name in 《》 marks, and wires its confirm button to a ConfirmDialogClickListener that later
 * calls the adapter's cancelBorrow with this listener's info and position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.MainInfo;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class BookingDialogClickListener implements View.OnClickListener {
    final MainInfoAdapter adapter;
    final MainInfo info;
    final int position;

    BookingDialogClickListener(MainInfoAdapter adapter, MainInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final CustomDialog dialog = new CustomDialog(adapter.context);
        dialog.setDialogTitle(adapter.context.getString(R.string.qu_xiao_yu_yue) + "《" + info.getName() + "》");
        dialog.setContent(adapter.context.getString(R.string.que_ding_yu_yue_shu_ji) + "《" + info.getName() + "》");
        dialog.setConfirmButtonText(adapter.context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        // The confirm listener reads info and position back from this object, so each row's dialog
        // acts on that row's own item and position.
        dialog.setConfirmListener(new ConfirmDialogClickListener(this, dialog));
        dialog.show();
    }
}
