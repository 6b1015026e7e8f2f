/*
 * Renders each Library in the list as one row showing only its title, reusing recycled rows
 * through a holder stored in the row's tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Library;

public class AddressAdapter extends BaseListAdapter<Library> {
    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressHolder holder = null;
        // A new row is inflated only when no recycled view is offered; its text view is cached in
        // the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_list, null);
            holder = new AddressHolder();
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(holder);
        } else {
            holder = (AddressHolder) convertView.getTag();
        }
        holder.addressView.setText(getItem(position).getTitle());
        return convertView;
    }

    class AddressHolder {
        TextView addressView;
    }
}
