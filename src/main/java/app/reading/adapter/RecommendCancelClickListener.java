/*
 * Asks for confirmation before cancelling one recommendation. The click builds and shows a dialog
 * whose confirm goes to RecommendCancelConfirmListener, which uses this listener's adapter and
 * position to find the item's id and call cancelRecommend. Only the position is stored here, not
 * the item.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class RecommendCancelClickListener implements View.OnClickListener{
    final RecommendAdapter adapter;
    final int position;

    RecommendCancelClickListener(RecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CustomDialog cancelDialog = new CustomDialog(adapter.context);
        cancelDialog.setDialogTitle(R.string.qu_xiao_jian_gou);
        cancelDialog.setContent(adapter.context.getString(R.string.qu_xiao_jian_gou_ma));
        cancelDialog.setConfirmButtonText(adapter.context.getResources().getString(R.string.pickerview_submit));
        cancelDialog.setCancelButtonText(adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        cancelDialog.setConfirmListener(new RecommendCancelConfirmListener(RecommendCancelClickListener.this, cancelDialog));
        cancelDialog.show();
    }
}
