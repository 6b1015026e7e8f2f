/*
 * Asks for confirmation before removing one book from the collection list. A tap builds a
 * CustomDialog whose title and text carry the book name in 《》 brackets. Only the confirm button
 * calls RenBookCollectionAdapter.deleteCollection, passing the book id, the shop id and the row
 * position captured when the row was bound.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.RenBookCollection;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class CancelCollectionClickListener implements View.OnClickListener {
    final RenBookCollectionAdapter adapter;
    final RenBookCollection collection;

    /**
     * Row index at bind time, later used by RemoveCollectionCallback to drop the entry from the
     * list.
     */
    final int position;

    CancelCollectionClickListener(RenBookCollectionAdapter adapter, RenBookCollection collection, int position) {
        this.adapter = adapter;
        this.collection = collection;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final CustomDialog dialog = new CustomDialog(adapter.context);
        dialog.setDialogTitle(adapter.context.getString(R.string.qu_xiao_shou_cang) + "《" + collection.getBookname() + "》");
        dialog.setContent(adapter.context.getString(R.string.que_ding_qu_xiao_dang_qian_shu_ji) + "《" + collection.getBookname() + "》");
        dialog.setConfirmButtonText(adapter.context.getResources().getString(R.string.pickerview_submit));
        dialog.setCancelButtonText(adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        dialog.setConfirmListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first; the request and its loading indicator start after it is
                // gone.
                dialog.dismiss();
                String bookId = collection.getBookid() + " ";
                String ssxqCode = collection.getBookShopId() + " ";
                adapter.deleteCollection(bookId, ssxqCode, position); //删除收藏信息
            }
        });
        dialog.show();
    }
}
