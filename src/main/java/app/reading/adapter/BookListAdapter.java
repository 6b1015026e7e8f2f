/*
 * Feeds a RecyclerView with RenBookInfo covers and names. setBooks replaces the list without
 * notifying, so the caller starts the refresh, and a null list counts as empty. Item taps go to an
 * optional ItemClickCallback. Each item view is sized once, when it is created.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

/**
 * Horizontal book list of one shop section; each item is two sevenths of the screen wide.
 */
public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.BookViewHolder> {

    /**
     * Kept by reference. It is null until setBooks is called.
     */
    private List<RenBookInfo> books;
    private Context context;
    /**
     * Package-private. While it is null, bound items get no click listener at all.
     */
    ItemClickCallback listener;

    public BookListAdapter(Context context) {
        this.context = context;
    }

    public void setBooks(List<RenBookInfo> books) {
        this.books = books;
    }

    public void setItemClickListener(ItemClickCallback itemClickCallback) {
        listener = itemClickCallback;
    }

    @Override
    public void onBindViewHolder(final BookViewHolder holder, int position) {
        RenBookInfo book = books.get(position);
        ImageLoaderUtils.displayBook(context, holder.cover, book.getPic());
        holder.name.setText(book.getBookname());
        // The callback is checked at bind time, so one set after binding only reaches rows bound
        // later.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows any later move of the row.
                    listener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return books == null ? 0 : books.size();
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recycler_adapter, parent, false);
        // Integer arithmetic rounds down. For example, a 1080px-wide screen gives 1080 * 2 / 7 =
        // 2160 / 7 = 308px.
        int w = DensityUtil.getScreenWidth(context) * 2 / 7;
        // Replaces the params from the inflated layout, so the width in the XML is overridden. The
        // height wraps the content.
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BookViewHolder(itemView);
    }

    /**
     * Receives a tap on a book with its position in the list.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    class BookViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;

        public BookViewHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.image_book);
            name = (TextView) itemView.findViewById(R.id.text_book_name);
        }
    }
}
