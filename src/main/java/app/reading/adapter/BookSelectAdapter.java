/*
 * Single-choice list of book copies; each row shows a selection icon, the holding area and, unless
 * the library's system status id is 2, a barcode. The chosen row is tracked only as an index that
 * the caller sets and reads back. The setter does not redraw, so notifyDataSetChanged is needed
 * before the change shows.
 */
package app.reading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BookItem;

public class BookSelectAdapter extends BaseListAdapter<BookItem> {
    /**
     * -1 means no row is selected, since no list position can equal it.
     */
    private int selectedPosition = -1;

    public BookSelectAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookItem bookItem = items.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_item, null);
            holder = new ViewHolder();
            holder.selectIcon = convertView.findViewById(R.id.select);
            holder.bookLocation = convertView.findViewById(R.id.book_location);
            holder.barcode = convertView.findViewById(R.id.tv_barcode);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The selected state is set in both cases so that a recycled view does not keep the mark
        // of an earlier row.
        if (position == selectedPosition) {
            holder.selectIcon.setSelected(true);
        } else {
            holder.selectIcon.setSelected(false);
        }
        // A null area name shows as an empty string after the label rather than as the text
        // "null".
        holder.bookLocation.setText(context.getResources().getString(R.string.save_area_name) + (bookItem.getSAVE_AREA_NAME() == null ? "" : bookItem.getSAVE_AREA_NAME()));
        // The status is read from the application-wide library on every bind, so a change there
        // shows on the next redraw.
        if (MainApplication.getInstance().getLibrary().getSystemStatusId() == 2) {
            holder.barcode.setVisibility(View.GONE);
        } else {
            holder.barcode.setVisibility(View.VISIBLE);
            holder.barcode.setText(context.getResources().getString(R.string.collection_number) + (bookItem.getBAR_NUMBER() == null ? "" : bookItem.getBAR_NUMBER()));
        }

        return convertView;
    }

    class ViewHolder {
        TextView bookLocation;
        TextView barcode;
        ImageView selectIcon;
    }
}
