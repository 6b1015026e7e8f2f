/*
 * Lists a user's saved delivery addresses, one row each with the joined address, receiver name and
 * phone, edit and delete actions, and a set-as-default toggle. getView binds each row from the
 * adapter's items and compares the row's id with the logged-in user's stored address to decide the
 * toggle state. Clicks go to separate listener classes that receive this adapter and the row's
 * address. deleteAddress shows a loading indicator and issues the request; its
 * AddressDeleteCallback later dismisses the indicator and removes the row.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.ui.widget.DropdownButton;

public class AddressAdapter2 extends BaseListAdapter<UserAddress> {
    public AddressAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        UserAddress address = this.items.get(position);
        if (convertView == null) {
            // Views are inflated only when no recycled row is offered, and the holder kept in the
            // tag spares the six findViewById lookups on later binds.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item_uersadderss, null);
            holder = new AddressViewHolder();

            holder.defaultCheckBox = (DropdownButton) convertView.findViewById(R.id.checkbox_set_default);
            holder.addressText = (TextView) convertView.findViewById(R.id.user_address);
            holder.nameText = (TextView) convertView.findViewById(R.id.text_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.text_phone_number);
            holder.editText = (TextView) convertView.findViewById(R.id.text_edit_address);
            holder.deleteText = (TextView) convertView.findViewById(R.id.text_delete_address);

            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }

        StringBuilder stringBuilder = new StringBuilder();

        // Each null part becomes an empty string and the parts are joined with no separator, so
        // province "A", a null city and title "B" give "AB".
        String addressSuffix = (address.getProvinceName() == null ? "" : address.getProvinceName()) + (address.getCityName() == null ? "" : address.getCityName()) + (address.getCountyName() == null ? "" : address.getCountyName()) + (address.getTownName() == null ? "" : address.getTownName()) + (address.getTitle() != null ? address.getTitle() : "");
        stringBuilder.append(addressSuffix);

        holder.addressText.setText(stringBuilder.toString());

        holder.nameText.setText(address.getReceiveName());
        holder.phoneText.setText(address.getReceivePhone());
        // New listeners are attached on every bind so a recycled row never acts on the address it
        // showed before.
        holder.editText.setOnClickListener(new AddressEditListener(this, address));
        holder.deleteText.setOnClickListener(new AddressDeleteClickListener(this, address));

        holder.defaultCheckBox.setText(context.getString(R.string.she_zhi_mo_ren));
        holder.defaultCheckBox.setTextColor(ContextCompat.getColor(context, R.color.check_box_text));
        // The old listener is removed before setChecked so that setting the state from data does
        // not fire the listener left by the previous row.
        holder.defaultCheckBox.setOnCheckedChangeListener(null);
        UserAddress userAddress = MainApplication.getInstance().getLoginUser().getUserAddress();
        // Requires a logged-in user and a non-null id on this address. The row matching the user's
        // current default is shown checked and disabled; every other row is unchecked and enabled.
        if (userAddress == null || !address.getId().equals(userAddress.getId())) {
            holder.defaultCheckBox.setChecked(false);
            holder.defaultCheckBox.setEnabled(true);
        } else {
            holder.defaultCheckBox.setChecked(true);
            holder.defaultCheckBox.setEnabled(false);
        }
        holder.defaultCheckBox.setOnCheckedChangeListener(new AddressCheckedChangeListener(this, address, holder));
        return convertView;
    }

    void deleteAddress(UserAddress userAddress) {
        showLoading();
        // The id is unboxed to long, so a null id fails here. The callback keeps the address so it
        // can remove it from items once the server answers.
        new AddressApi(this.context).fetchUserAddress(userAddress.getId().longValue(), new AddressDeleteCallback(this, userAddress));
    }

    class AddressViewHolder {
        DropdownButton defaultCheckBox;
        TextView addressText;
        TextView nameText;
        TextView phoneText;
        TextView editText;
        TextView deleteText;


    }
}
