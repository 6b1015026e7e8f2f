/*
 * Binds RenBookInfo items to RecyclerView cells that show a cover and a book name, each cell two
 * sevenths of the screen wide. setBooks must be called before the list is measured, because
 * getItemCount reads the list size directly. A tap on a cell reaches ItemClickCallback through
 * ItemClickListener2.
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

public class RenBookAdapter extends RecyclerView.Adapter<RenBookAdapter.BookItemViewHolder> {
    private List<RenBookInfo> books;
    ItemClickCallback itemClickListener;
    private Context context;

    public void onBindViewHolder(BookItemViewHolder bookItemViewHolder, int i) {
        RenBookInfo renBookInfo = this.books.get(i);
        ImageLoaderUtils.displayBook(this.context, bookItemViewHolder.image, renBookInfo.getPic());
        bookItemViewHolder.name.setText(renBookInfo.getBookname());
        // The click listener is attached only if a callback exists at bind time, so
        // setItemClickListener should come before the cells are bound.
        if (this.itemClickListener != null) {
            bookItemViewHolder.itemView.setOnClickListener(new ItemClickListener2(this, bookItemViewHolder));
        }
    }

    public RenBookAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ItemClickCallback itemClickCallback) {
        this.itemClickListener = itemClickCallback;
    }

    public void setBooks(List<RenBookInfo> list) {
        this.books = list;
    }

    public int getItemCount() {
        return this.books.size();
    }

    public BookItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_recycler_adapter, viewGroup, false);
        int screenWidth = DensityUtil.getScreenWidth(this.context);
        // Width is screenWidth * 2 / 7 in integer pixels, e.g. 1080 gives 308; the height wraps
        // the content.
        inflate.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth * 2 / 7, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BookItemViewHolder(inflate);
    }

    class BookItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public BookItemViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image_book);
            this.name = (TextView) view.findViewById(R.id.text_book_name);
        }
    }

    /**
     * Receives cell taps: view is the tapped cell and i is its layout position.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, int i);
    }
}
