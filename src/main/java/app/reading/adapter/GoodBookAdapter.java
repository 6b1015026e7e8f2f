/*
 * Fills the rows of a list of recommended books from GoodBook items, reusing row views through a
 * holder kept in each view's tag. Each row shows a cover found by ISBN, or a placeholder, along
 * with the name, author, description and recommendation reason. Null text fields are shown as
 * empty. The description label is hidden only when the description is null, and the reason block
 * only when the reason is null or empty. The details link gets a listener for the row's current
 * book on every bind.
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
import com.meldabex.reading.bean.GoodBook;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class GoodBookAdapter extends BaseListAdapter<GoodBook> {
    public GoodBookAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        BookViewHolder bookViewHolder;
        final GoodBook book = this.items.get(i);
        // A view is inflated only when none is offered for reuse. A recycled view brings its
        // holder back from the tag, so every field below must be set on each pass, or the previous
        // book's values would remain.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_them_book, (ViewGroup) null);
            bookViewHolder = new BookViewHolder();
            bookViewHolder.contentLabel = (TextView) view.findViewById(R.id.tv_content);
            bookViewHolder.bookContent = (ShowMoreTextView) view.findViewById(R.id.book_content);
            bookViewHolder.recommendLabel = (TextView) view.findViewById(R.id.tv_recommend);
            bookViewHolder.bookRecommend = (ShowMoreTextView) view.findViewById(R.id.book_recommend);
            bookViewHolder.bookPhoto = (ImageView) view.findViewById(R.id.iv_book_photo);
            bookViewHolder.bookName = (TextView) view.findViewById(R.id.tv_book_name);
            bookViewHolder.bookAuthor = (TextView) view.findViewById(R.id.tv_book_author);
            bookViewHolder.detailsText = (TextView) view.findViewById(R.id.text_details);
            view.setTag(bookViewHolder);
        } else
            bookViewHolder = (BookViewHolder) view.getTag();
        // A null or empty ISBN shows the local placeholder; otherwise the ISBN is formatted into
        // the cover URL pattern.
        if (book.getIsbn() == null || book.getIsbn().length() <= 0) {
            bookViewHolder.bookPhoto.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.icon_null));
        } else {
            ImageLoaderUtils.displayBook(this.context, bookViewHolder.bookPhoto, String.format(ApiUrls.picByIsbnUrl, book.getIsbn()));
        }
        String name = "";
        if (book.getBookname() == null) {
            name = "";
        } else {
            name = book.getBookname();
        }
        bookViewHolder.bookName.setText(name);
        String author = "";
        if (book.getAuthor() != null) {
            author = book.getAuthor();
        }
        bookViewHolder.bookAuthor.setText(author);
        String description = "";
        if (book.getDescription() == null) {
            description = "";
        } else {
            description = book.getDescription();
        }
        bookViewHolder.bookContent.setText(description);
        // An empty but non-null description still shows the label, with empty text below it.
        if (book.getDescription() == null) {
            bookViewHolder.contentLabel.setVisibility(View.GONE);
        } else {
            bookViewHolder.contentLabel.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the label and the
        // text together. Visibility is set in both branches because a recycled row may carry the
        // other state.
        if (TextUtils.isEmpty(book.getReason())) {
            bookViewHolder.recommendLabel.setVisibility(View.GONE);
            bookViewHolder.bookRecommend.setVisibility(View.GONE);
        } else {
            bookViewHolder.recommendLabel.setVisibility(View.VISIBLE);
            bookViewHolder.bookRecommend.setVisibility(View.VISIBLE);
            bookViewHolder.bookRecommend.setText(book.getReason() != null ? book.getReason() : "");
        }
        // A new listener is attached on every bind, so a recycled row opens the details of the
        // book it now shows and not the one it held before.
        bookViewHolder.detailsText.setOnClickListener(new BookDetailsClickListener(this, book));
        return view;
    }

    class BookViewHolder {
        ShowMoreTextView bookContent;
        TextView bookName;
        ImageView bookPhoto;
        ShowMoreTextView bookRecommend;
        TextView bookAuthor;
        TextView detailsText;
        TextView contentLabel;
        TextView recommendLabel;

        BookViewHolder() {
        }
    }
}
