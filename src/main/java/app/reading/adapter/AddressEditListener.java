/*
 * Opens the address edit screen for one row's address when clicked, passing the UserAddress as a
 * Serializable extra under "addressData".
 */
package app.reading.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.ui.activity.AddressEditActivity;
import com.meldabex.reading.ui.activity.AddressUserActivity;

class AddressEditListener implements View.OnClickListener {
    final AddressAdapter2 owner;
    final UserAddress address;

    AddressEditListener(AddressAdapter2 owner, UserAddress address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void onClick(View view) {
        // owner.context must be an AddressUserActivity for the cast when starting the activity, or
        // the click throws ClassCastException; 12 is the request code that activity receives back
        // in onActivityResult.
        Intent intent = new Intent(owner.context, AddressEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("addressData", address);
        intent.putExtras(bundle);
        ((AddressUserActivity) owner.context).startActivityForResult(intent, 12);
    }
}
