/*
 * Confirm handler for the cancel-recommend dialog: it closes the dialog, looks up the adapter item
 * at the stored position and passes its id with that position to cancelRecommend.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.ui.customdialog.CustomDialog;

class RecommendCancelConfirmListener implements View.OnClickListener{
    final RecommendCancelClickListener parent;
    final CustomDialog dialog;

    RecommendCancelConfirmListener(RecommendCancelClickListener parent, CustomDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The item is read when confirm is tapped, so the id comes from whatever the list holds at
        // that position then; a position past the end of the list throws.
        long id = parent.adapter.items.get(parent.position).getId();
        parent.adapter.cancelRecommend(id,parent.position);
    }
}
