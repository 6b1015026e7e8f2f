/*
 * List adapter for collected books. Each row shows a cover fetched by ISBN, the title, and author,
 * publisher and search-code lines, each prefixed by a string resource. Rows are reused through a
 * CollectionViewHolder stored in the view tag, and items come from BaseListAdapter's items list.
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
import com.meldabex.reading.bean.BookCollection;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class CollectionAdapter extends BaseListAdapter<BookCollection> {
    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final BookCollection bookCollection = items.get(i);
        CollectionViewHolder holder;
        if (view == null) {
            // Inflated with a null parent, so the root's layout_ attributes from the item layout
            // are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_collection, null);
            holder = new CollectionViewHolder();
            holder.cover = (ImageView) view.findViewById(R.id.iv_book);
            holder.name = (TextView) view.findViewById(R.id.tv_book_name);
            holder.author = (TextView) view.findViewById(R.id.tv_book_author);
            holder.press = (TextView) view.findViewById(R.id.tv_book_press);
            holder.searchCode = (TextView) view.findViewById(R.id.search_code);
            view.setTag(holder);
        } else {
            holder = (CollectionViewHolder) view.getTag();
        }
        // Without an ISBN a placeholder drawable is set directly, which also replaces any cover
        // left on a recycled row.
        if (TextUtils.isEmpty(bookCollection.getIsbn())) {
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        } else {
            // The ISBN is substituted into the picByIsbnUrl format string to build the image
            // address.
            ImageLoaderUtils.displayBook(context, holder.cover, String.format(ApiUrls.picByIsbnUrl, bookCollection.getIsbn()));
        }
        holder.name.setText(bookCollection.getBookname());
        // A null author, publisher or search code becomes an empty string, so only the label shows
        // instead of the label followed by "null".
        holder.author.setText(context.getResources().getString(R.string.author) + (bookCollection.getAuthor() == null ? "" : bookCollection.getAuthor()));
        holder.press.setText(context.getResources().getString(R.string.press) + (bookCollection.getPublisher() == null ? "" : bookCollection.getPublisher()));
        holder.searchCode.setText(context.getResources().getString(R.string.cable_number) + (bookCollection.getSearchcode() != null ? bookCollection.getSearchcode() : ""));
        return view;
    }

    /**
     * Caches the row's child views so findViewById runs only once for each inflated row.
     */
    class CollectionViewHolder {
        ImageView cover;
        TextView name, searchCode;
        TextView author;
        TextView press;
    }
}
