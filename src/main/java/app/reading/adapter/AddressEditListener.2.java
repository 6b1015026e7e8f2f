package app.reading.adapter;

import android.view.View;

import com.meldabex.reading.bean.UserAddress;

/**
 * Bound to each address row's edit control. It keeps the adapter and the row's address.
 */
class AddressEditListener implements View.OnClickListener {
    final UserAddress address;
    final AddressAdapter2 owner;

    AddressEditListener(AddressAdapter2 addressAdapter2, UserAddress userAddress) {
        this.owner = addressAdapter2;
        this.address = userAddress;
    }

    @Override
    public void onClick(View view) {
    }
}
