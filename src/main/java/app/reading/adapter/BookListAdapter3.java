/*
 * Backs a list of book rows from a list of DTABookInfo. setBooks swaps in the data and asks the
 * list to refresh. getView inflates a row or reuses a recycled one, keeping its child views in a
 * BookViewHolder stored as the row's tag. The holder's bind then fills the cover, name, author,
 * purchase count and introduction. The row position also goes to bind, so the first three rows get
 * rank badges, but only when the adapter's category matches the jian_gou_bang_dan string resource.
 */
package app.reading.adapter;

import android.app.Activity;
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

public class BookListAdapter3 extends BaseAdapter {

    private final Activity activity;
    /**
     * Starts as an empty list so getCount returns 0 before setBooks is first called.
     */
    private List<DTABookInfo> books = new ArrayList<>();

    /**
     * Fixed at construction and compared on every bind to decide whether rank badges are shown.
     */
    private final String category;

    public BookListAdapter3(Activity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    /**
     * Keeps the caller's list by reference. notifyDataSetChanged makes the list view query
     * getCount and getView again.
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
    public DTABookInfo getItem(int i) {
        return books.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final BookViewHolder holder;
        // A null view means no row is available for reuse. Otherwise the recycled row already
        // carries its holder in the tag, so findViewById is skipped.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_pda_book, null);
            holder = new BookViewHolder();
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (BookViewHolder) view.getTag();
        }

        DTABookInfo bookInfo = getItem(i);
        holder.bind(bookInfo, i);

        return view;
    }

    class BookViewHolder {
        TextView nameView;
        TextView authorView;
        TextView purchaseView;
        TextView introView;
        ImageView photoView;
        ImageView topView;

        public void bindViews(View view) {
            nameView = view.findViewById(R.id.tv_book_name);
            authorView = view.findViewById(R.id.tv_book_author);
            purchaseView = view.findViewById(R.id.tv_purchase_size);
            introView = view.findViewById(R.id.tv_book_introduction);
            photoView = view.findViewById(R.id.iv_book_photo);
            topView = view.findViewById(R.id.iv_top);
        }

        public void bind(DTABookInfo bookInfo, int i) {
            // A non-empty ISBN wins: it is formatted into ApiUrls.picByIsbnUrl to build the image
            // address. A null or empty ISBN falls back to getBookCover.
            if (bookInfo.getIsbn() != null && bookInfo.getIsbn().length() > 0) {
                ImageLoaderUtils.displayBook(activity, photoView, String.format(ApiUrls.picByIsbnUrl, bookInfo
                        .getIsbn()));
            } else {
                ImageLoaderUtils.displayBook(activity, photoView, bookInfo.getBookCover());
            }
            // Null name or author is shown as empty text.
            nameView.setText(bookInfo.getBookName() == null ? "" : bookInfo.getBookName());
            authorView.setText(bookInfo.getAuthor() == null ? "" : bookInfo.getAuthor());
            // The count goes inside a font tag so Html.fromHtml renders it in its own colour,
            // followed by the resource text. For example, a count of 12 gives "<font
            // ...>12</font>" plus that string.
            String purchaseCount = "<font color=\"#FAB400\">" + bookInfo.getChooseCount() + "</font>" + UIUtils.getString(R.string.ren_jian_gou);
            purchaseView.setText(Html.fromHtml(purchaseCount));

            ZtBookPoolDetailInfo ztBookPoolDetailInfo = bookInfo.getZtBookPoolDetailInfo();
            // The introduction is cleared when the detail or its text is missing, so a recycled
            // row does not keep the previous book's introduction.
            if (ztBookPoolDetailInfo != null) {
                introView.setText(ztBookPoolDetailInfo.getIntroduction() == null ? "" : ztBookPoolDetailInfo.getIntroduction());
            } else {
                introView.setText("");
            }

            // Positions 0, 1 and 2 get top_1, top_2 and top_3. Every other case sets the badge to
            // GONE, because a recycled row may still show a badge from its earlier position.
            if (activity.getString(R.string.jian_gou_bang_dan).equals(category)) {
                if (i == 0) {
                    topView.setVisibility(View.VISIBLE);
                    topView.setImageResource(R.drawable.top_1);
                } else if (i == 1) {
                    topView.setVisibility(View.VISIBLE);
                    topView.setImageResource(R.drawable.top_2);
                } else if (i == 2) {
                    topView.setVisibility(View.VISIBLE);
                    topView.setImageResource(R.drawable.top_3);
                } else {
                    topView.setVisibility(View.GONE);
                }
            } else {
                topView.setVisibility(View.GONE);
            }
        }
    }
}
