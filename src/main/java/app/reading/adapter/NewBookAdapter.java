/*
 * Binds new-book records to rows showing name, author, ISBN and publisher, each after a label,
 * plus a cover. Rows are recycled through a tag-held ViewHolder. The cover loads from the
 * picture-by-ISBN URL when an ISBN exists and falls back to the placeholder drawable when it does
 * not.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.NewBook;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class NewBookAdapter extends BaseListAdapter<NewBook> {


    public NewBookAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // Reads the backing list directly by position instead of going through getItem.
       NewBook book = items.get(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, null);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_info_photo);
            holder.name = (TextView) convertView.findViewById(R.id.tv_info_lv_name);
            holder.author = (TextView) convertView.findViewById(R.id.tv_info_lv_author);
            holder.isbn = (TextView) convertView.findViewById(R.id.tv_info_number);
            holder.publisher = (TextView) convertView.findViewById(R.id.tv_publish_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(book.getName());
        // A null or empty author becomes an empty string, so the row shows the bare label and
        // never the text "null"; ISBN and publisher below follow the same rule.
        holder.author.setText(context.getResources().getString(R.string.author) +
                (TextUtils.isEmpty(book.getAuthor()) ? "" : book.getAuthor()));
        // The ISBN label is a literal with a full-width colon, not a string resource.
        holder.isbn.setText("ISBN：" + (TextUtils.isEmpty(book.getIsbn()) ? "" : book.getIsbn()));
        holder.publisher.setText(context.getResources().getString(R.string.press) + (!TextUtils.isEmpty(book
                .getPublisher()) ? book.getPublisher() : ""));
        // The ISBN is substituted into the URL template only when it is non-null and non-empty;
        // otherwise the placeholder is set. This also clears any cover left on a recycled row.
        if (book.getIsbn() != null && book.getIsbn().length() > 0) {
            ImageLoaderUtils.displayBook(context, holder.cover, String.format(ApiUrls.picByIsbnUrl, book.getIsbn()));
        } else {
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }

        return convertView;
    }

    class ViewHolder {
        ImageView cover;
        TextView name, author, isbn, publisher;
    }
}
