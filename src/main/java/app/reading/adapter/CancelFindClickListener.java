/*
 * Opens a confirmation dialog when a find-request row's cancel button is tapped, with the book
 * title in the message. The owner adapter and the position are kept so that
 * ConfirmDeleteClickListener, set as the confirm action, can look up the item's id and call
 * FindBookAdapter.cancelFind.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelFindClickListener implements View.OnClickListener {
    final FindBookAdapter owner;
    final FindBook book;
    final int position;

    CancelFindClickListener(FindBookAdapter owner, FindBook book, int position) {
        this.owner = owner;
        this.book = book;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final CustomDialog dialog = new CustomDialog(owner.context);
        dialog.setDialogTitle(R.string.qu_xia_zhao_shu);
        dialog.setContent(owner.context.getString(R.string.que_ren_qu_xiao) + book.getTitle() + "?");
        dialog.setConfirmButtonText(owner.context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(owner.context.getResources().getString(R.string.ssdk_oks_cancel));
        // Passes this listener so that the confirm handler can reach owner and position.
        dialog.setConfirmListener(new ConfirmDeleteClickListener(CancelFindClickListener.this, dialog));
        dialog.show();
    }
}
