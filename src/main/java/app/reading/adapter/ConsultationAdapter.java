/*
 * Fills list rows for book questions, showing cover, title, author and reply state. Rows are
 * recycled through a ConsultationHolder stored as the view tag. The cover comes from an ISBN-based
 * URL, or a placeholder when there is no ISBN. The title falls back to the item title. The reply
 * area shows either a no-reply text in gray, or the reply content with a marker for replies not
 * yet read.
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
import com.meldabex.reading.bean.Consultation;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * FileName: ConsultationAdapter
 * Explain : 书籍咨询adapter
 */
public class ConsultationAdapter extends BaseListAdapter<Consultation> {
    public ConsultationAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Consultation info = items.get(i);
        ConsultationHolder holder;
        // Inflating only when convertView is null, and caching the found views in the tag, avoids
        // repeated findViewById calls while scrolling.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_book_question, null);
            holder = new ConsultationHolder();
            holder.bookIcon = convertView.findViewById(R.id.iv_book_icon);
            holder.bookName = convertView.findViewById(R.id.tv_book_name);
            holder.writer = convertView.findViewById(R.id.tv_writer);
            holder.isNew = convertView.findViewById(R.id.is_new);
            holder.reply = convertView.findViewById(R.id.reply);
            convertView.setTag(holder);
        } else {
            holder = (ConsultationHolder) convertView.getTag();
        }

        String isbn = info.getIsbn();

        // The ISBN is filled into ApiUrls.picByIsbnUrl with String.format. A null or empty ISBN
        // shows the icon_null drawable, which also replaces any image left on a recycled row.
        if (isbn != null && isbn.length() > 0) {
            //加载图片
            ImageLoaderUtils.displayBook(context, holder.bookIcon, String.format(ApiUrls.picByIsbnUrl, isbn));
        } else {
            holder.bookIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }

        String bookName = info.getBookName();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to getTitle.
        if (TextUtils.isEmpty(bookName)) {
            holder.bookName.setText(info.getTitle());
        } else {
            holder.bookName.setText(bookName);
        }

        String writer = info.getAuthor();
        // A null author becomes "", so a recycled row never keeps the previous row's author.
        holder.writer.setText(writer == null ? "" : writer);
        // A null creator type marks an item with no reply: the marker is hidden and the text is
        // gray.
        if (info.getCreateUserType() == null) {
            holder.isNew.setVisibility(View.GONE);
            holder.reply.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
            holder.reply.setText(R.string.zan_wu_hui_fu);
        } else {
            holder.reply.setTextColor(ContextCompat.getColor(context, R.color.list_title));
            Integer reply = info.getIsRead();
            // The marker is hidden when isRead equals 1 or the creator type equals 0. For example,
            // isRead null with creator type 1 shows it.
            if ((reply != null && reply.equals(1)) || info.getCreateUserType().equals(0)) {
                holder.isNew.setVisibility(View.GONE);
            } else {
                holder.isNew.setVisibility(View.VISIBLE);
            }

            holder.reply.setText(info.getRelyContent());
        }
        return convertView;
    }

    /**
     * Holds a row's views so recycled rows skip the lookups.
     */
    class ConsultationHolder {
        ImageView bookIcon;
        TextView bookName, writer, isNew, reply;
    }
}
