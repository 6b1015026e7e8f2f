/*
 * Asks the user to confirm deleting one address before anything is removed. A click builds and
 * shows a dialog whose confirm button is given a AddressDeleteConfirmListener, which carries out
 * the deletion with this listener's adapter and address.
 */
package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.ui.customdialog.CustomDialog;

class AddressDeleteClickListener implements View.OnClickListener{
    final AddressAdapter2 adapter;
    final UserAddress address;

    AddressDeleteClickListener(AddressAdapter2 adapter, UserAddress address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        CustomDialog deleteDialog = new CustomDialog(adapter.context);
        deleteDialog.setDialogTitle(R.string.delete);
        deleteDialog.setContent(adapter.context.getString(R.string.que_ren_shan_chu_di_zhi));
        deleteDialog.setConfirmButtonText(adapter.context.getResources().getString(R.string.pickerview_submit));
        deleteDialog.setCancelButtonText(adapter.context.getResources().getString(R.string.ssdk_oks_cancel));
        // The confirm listener gets this object rather than copies, so it reads the adapter and
        // address fields from it when the button is tapped.
        deleteDialog.setConfirmListener(new AddressDeleteConfirmListener(AddressDeleteClickListener.this, deleteDialog));
        deleteDialog.show();
    }
}
