/*
 * RecyclerView adapter that shows books from a BaseRenPersonal list, each as a cover image and a
 * name. The list is handed in through setData. A click callback set through setOnItemClickListener
 * is attached to each row when it binds, through an ItemClickListener built from this adapter and
 * the holder.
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
import com.meldabex.reading.bean.BaseRenPersonal;
import com.meldabex.reading.utils.DensityUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.List;

public class BookRecyclerAdapter extends RecyclerView.Adapter<BookRecyclerAdapter.BookViewHolder> {

    private List<BaseRenPersonal> books;
    private Context context;

    public BookRecyclerAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        // books must be set before binding; getItemCount reports 0 while it is null, so no bind
        // happens then.
        BaseRenPersonal baseRenPersonal = books.get(position);
        ImageLoaderUtils.displayBook(context, holder.cover, baseRenPersonal.getPic());
        holder.name.setText(baseRenPersonal.getBookname());
        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they bind again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        }
    }

    //点击事件
    RenBookAdapter.ItemClickCallback listener;

    public void setOnItemClickListener(RenBookAdapter.ItemClickCallback itemClickCallback) {
        listener = itemClickCallback;
    }

    /**
     * Only swaps the list reference; callers must call a notify method themselves for the view to
     * refresh.
     */
    public void setData(List<BaseRenPersonal> books) {
        this.books = books;
    }

    @Override
    public int getItemCount() {
        return books == null ? 0 : books.size();
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_recycler_adapter, parent, false);
        // Each item is two sevenths of the screen width with integer division, e.g. a 1080 px wide
        // screen gives 1080 * 2 / 7 = 308 px.
        int w = DensityUtil.getScreenWidth(context) * 2 / 7;
        // These RelativeLayout params replace those from inflation, so the width stays fixed while
        // the height wraps its content.
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BookViewHolder(itemView);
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
