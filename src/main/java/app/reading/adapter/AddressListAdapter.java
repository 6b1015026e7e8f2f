/*
 * Shows a list of Address titles, one text row each, and lets the caller swap the whole list
 * instead of building a new adapter. Rows reuse recycled views through a holder stored as the
 * view's tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Address;

import java.util.List;

/**
 * Lists provinces or cities by their title for the library picker; the same adapter is switched
 * between the two lists.
 */
public class AddressListAdapter extends BaseListAdapter<Address> {
    public AddressListAdapter(Context context) {
        super(context);
    }

    /**
     * Swaps in the province or city list; the caller notifies the list view itself.
     */
    public void setAddressList(List<Address> addressList) {
        // The list is kept by reference, not copied, so changes the caller makes later show on the
        // next redraw.
        this.items = addressList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressListHolder holder;
        // A null convertView means there is no recycled row. The holder is built once and stored
        // in the tag, so later rebinds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_list, null);
            holder = new AddressListHolder();
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(holder);
        } else {
            holder = (AddressListHolder) convertView.getTag();
        }
        holder.addressView.setText(getItem(position).getTitle());
        return convertView;
    }

    class AddressListHolder {
        TextView addressView;
    }
}
