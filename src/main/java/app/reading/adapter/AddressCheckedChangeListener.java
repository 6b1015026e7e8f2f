package app.reading.adapter;

import android.widget.RelativeLayout;

import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.ui.widget.DropdownButton;

/**
 * Only a change to checked sends a request; unchecking does nothing here.
 */
class AddressCheckedChangeListener implements DropdownButton.OnCheckedChangeListener{
    final AddressAdapter2 adapter;
    final UserAddress address;
    final AddressAdapter2.AddressViewHolder holder;

    AddressCheckedChangeListener(AddressAdapter2 adapter, UserAddress address, AddressAdapter2.AddressViewHolder holder) {
        this.adapter = adapter;
        this.address = address;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RelativeLayout layout, boolean isChecked) {
        if (isChecked) {
            // Sends the address id; the callback updates the row and the cached user from the
            // reply.
            new AddressApi(adapter.context).deleteUserAddress(
                    address.getId(), new DefaultAddressCallback(AddressCheckedChangeListener.this, layout));
        }
    }
}
