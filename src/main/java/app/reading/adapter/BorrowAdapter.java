/*
 * Binds BorrowInfo items to item_subtenancy rows, reusing row views through a ViewHolder stored as
 * each view's tag. Each row shows the name, a label plus bar number, the author, the due date and
 * a cover looked up by ISBN.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class BorrowAdapter extends BaseListAdapter<BorrowInfo> {
    public BorrowAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        BorrowInfo data = (BorrowInfo) this.items.get(position);
        // A fresh row looks up its views once and stores them in the tag; recycled rows read them
        // back, so inflating and setTag must stay together.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_subtenancy, null);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_book_icon);
            holder.bookName = convertView.findViewById(R.id.tv_book_name);
            holder.barcode = convertView.findViewById(R.id.tv_book_barcode);
            holder.writer = convertView.findViewById(R.id.tv_writer);
            holder.publisher = convertView.findViewById(R.id.tv_publisher);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bookName.setText(data.getNAME());
        holder.barcode.setText(this.context.getResources().getString(R.string.collection_number) + data.getBAR_NUMBER());
        holder.writer.setText(data.getAuthor() == null ? "" : data.getAuthor());
        // The publisher field is filled with the due date, and a null date shows as empty text.
        holder.publisher.setText(data.getDUE_DATE() != null ? data.getDUE_DATE() : "");
        // Both branches set the image, so a recycled row never keeps the previous book's cover; a
        // null or empty ISBN gets icon_null, otherwise the ISBN is formatted into
        // ApiUrls.picByIsbnUrl and loaded.
        if (data.getISBN() == null || data.getISBN().length() <= 0) {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_null));
        } else {
            ImageLoaderUtils.displayBook(this.context, holder.icon, String.format(ApiUrls.picByIsbnUrl, data.getISBN()));
        }
        return convertView;
    }

    class ViewHolder {
        TextView barcode;
        TextView bookName;
        ImageView icon;
        TextView publisher;
        TextView writer;

        ViewHolder() {
        }
    }
}
