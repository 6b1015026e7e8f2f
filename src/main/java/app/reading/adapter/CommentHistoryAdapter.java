/*
 * List adapter for a history of comments. Each row shows the book cover fetched by ISBN, the book
 * name, an ISBN label, the creation time after a prefix string, and the comment body in a
 * ShowMoreTextView. Rows are reused through a CommentHistoryViewHolder stored in the view tag, and
 * items come from BaseListAdapter.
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
import com.meldabex.reading.bean.Comment;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.widget.ShowMoreTextView;
import com.meldabex.reading.utils.DateUtil;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.PatternUtil;

public class CommentHistoryAdapter extends BaseListAdapter<Comment> {
    public CommentHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Comment comment = items.get(i);
        CommentHistoryViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_comment_history, null);
            holder = new CommentHistoryViewHolder();
            holder.cover = (ImageView) view.findViewById(R.id.iv_book_icon);
            holder.bookName = (TextView) view.findViewById(R.id.tv_book_name);
            holder.isbn = (TextView) view.findViewById(R.id.tv_book_isbn);
            holder.time = (TextView) view.findViewById(R.id.tv_time);
            holder.content = (ShowMoreTextView) view.findViewById(R.id.text_content);
            view.setTag(holder);
        } else {
            holder = (CommentHistoryViewHolder) view.getTag();
        }
        // The placeholder is set first, so a recycled row never shows the previous book's cover
        // while the new image loads.
        holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        // Only a non-null, non-empty ISBN starts a load through the picByIsbnUrl format; otherwise
        // the placeholder stays.
        if (comment.getIsbn() != null && comment.getIsbn().length() > 0)
            ImageLoaderUtils.displayBook(context, holder.cover, String.format(ApiUrls.picByIsbnUrl, comment.getIsbn()));
        else
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        holder.bookName.setText(comment.getBookName());
        // The ISBN is appended only when PatternUtil accepts it; a null or rejected value leaves
        // just the "ISBN：" label.
        holder.isbn.setText(comment.getIsbn() != null && PatternUtil.isIsbn(comment.getIsbn()) ? ("ISBN：" + comment.getIsbn()) : "ISBN：");
        holder.time.setText(context.getString(R.string.fa_biao_yu) + DateUtil.getTime(comment.getCreateTime()));
        holder.content.setText(comment.getContent());
        holder.content.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_15));
        return view;
    }

    class CommentHistoryViewHolder {
        ImageView cover;
        TextView bookName;
        TextView isbn;
        TextView time;
        ShowMoreTextView content;

    }
}
