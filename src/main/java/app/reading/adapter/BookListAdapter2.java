/*
 * Shows DTABookInfo books as rows with a cover, name, author, colored purchase count and
 * introduction. setBooks swaps the backing list and refreshes. getView reuses recycled rows
 * through a BookHolder kept in the view tag, and the holder rewrites every field on each bind.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.ZtBookPoolDetailInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter2 extends BaseAdapter {

    private List<DTABookInfo> books = new ArrayList<>();

    private final Context context;

    public BookListAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to it show after the next
     * refresh.
     */
    public void setBooks(List<DTABookInfo> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public DTABookInfo getItem(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BookHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pda_book, null);
            holder = new BookHolder();
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BookHolder) convertView.getTag();
        }
        holder.bindBook(getItem(position));
        return convertView;
    }

    /**
     * Caches the child views of one row; bindViews runs once per inflated row, bindBook on every
     * getView call.
     */
    class BookHolder {
        TextView nameView, authorView, purchaseView, introView;
        ImageView photoView, topView;

        public void bindViews(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_book_name);
            authorView = (TextView) convertView.findViewById(R.id.tv_book_author);
            purchaseView = (TextView) convertView.findViewById(R.id.tv_purchase_size);
            introView = (TextView) convertView.findViewById(R.id.tv_book_introduction);
            photoView = (ImageView) convertView.findViewById(R.id.iv_book_photo);
            topView = (ImageView) convertView.findViewById(R.id.iv_top);
        }

        public void bindBook(DTABookInfo book) {
            // A non-empty ISBN is substituted into ApiUrls.picByIsbnUrl to load the cover; a null
            // or empty ISBN shows the icon_null placeholder, so a reused row does not keep the
            // previous book's cover in that case.
            if (book.getIsbn() != null && book.getIsbn().length() > 0){
                ImageLoaderUtils.displayBook(context, photoView, String.format(ApiUrls.picByIsbnUrl, book.getIsbn()));
            } else {
                photoView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));

            }
            // Null text fields become empty strings so a recycled row is always overwritten rather
            // than showing the last book's values.
            nameView.setText(book.getBookName() == null ? "" : book.getBookName());
            authorView.setText(book.getAuthor() == null ? "" : book.getAuthor());
            // Only the count is wrapped in the font tag that Html.fromHtml renders, so only the
            // number is colored; a count of 12 gives <font color="#FAB400">12</font> followed by
            // the ren_jian_gou string.
            String str = "<font color=\"#FAB400\">" + book.getChooseCount() + "</font>" + UIUtils.getString(R.string.ren_jian_gou);
            purchaseView.setText(Html.fromHtml(str));
            // The introduction comes from the nested pool detail object; without that object the
            // field is cleared.
            ZtBookPoolDetailInfo book1 = book.getZtBookPoolDetailInfo();
            if (book1 != null) {
                introView.setText(book1.getIntroduction() == null ? "" : book1.getIntroduction());
            } else {
                introView.setText("");
            }
        }
    }
}
