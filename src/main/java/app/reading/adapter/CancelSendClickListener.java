/*
 * Asks for confirmation before cancelling a sent book, showing a dialog whose confirm button hands
 * off to CancelSendDialogListener with this listener's adapter and position.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelSendClickListener implements View.OnClickListener {
    final SendBook book;
    final SendBookAdapter adapter;
    final int position;

    CancelSendClickListener(SendBookAdapter adapter, SendBook book, int position) {

        this.adapter = adapter;
        this.book = book;
        this.position = position;
    }

    public void onClick(View v) {
        CustomDialog dialog = new CustomDialog(adapter.context);

        dialog.setDialogTitle(R.string.qu_xiao_song_shu);

        StringBuilder builder = new StringBuilder();

        // The message is the que_ren_qu_xiao string followed directly by the book title and a
        // question mark, with no separator added.
        builder.append(adapter.context.getString(R.string.que_ren_qu_xiao))

                .append(book.getTitle()).append("?");

        dialog.setContent(builder.toString());

        dialog.setConfirmButtonText(adapter.context.getString(R.string.pickerview_submit));

        dialog.setCancelButtonText(adapter.context.getString(R.string.ssdk_oks_cancel));

        // Only the confirm action gets a listener here; the dialog is passed along so it can be
        // dismissed on confirm.
        dialog.setConfirmListener(new CancelSendDialogListener(CancelSendClickListener.this, dialog));

        dialog.show();

    }

}
