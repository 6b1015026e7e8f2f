package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.Address;

import java.util.List;

/**
 * Province or city list of the library chooser; each row shows the area's title.
 */
public class AddressListAdapter extends BaseAdapter {
    Context context;
    List<Address> addresses;

    public AddressListAdapter(Context context) {
        this.context = context;
    }

    public void setAddressList(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setData(List<Address> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_branch, null);
            textView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        textView.setText(addresses.get(position).getTitle());
        return convertView;
    }
}
