/*
 * Binds RenBookInfo entries to a book row showing cover, name, author and introduction, reusing
 * views through RenBookViewHolder. The cover goes to ImageLoaderUtils.displayBook with the pic
 * value unchanged, with no upload URL prefix added here.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class RenBookAdapter2 extends BaseListAdapter<RenBookInfo> {

    public RenBookAdapter2(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RenBookViewHolder holder;
        RenBookInfo book = items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ren_book_list, null);
            holder = new RenBookViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.image_book);
            holder.title = (TextView) convertView.findViewById(R.id.text_book_name);
            holder.writer = (TextView) convertView.findViewById(R.id.text_writer_name);
            holder.intro = (TextView) convertView.findViewById(R.id.text_content);
            convertView.setTag(holder);
        } else {
            holder = (RenBookViewHolder) convertView.getTag();
        }

        // Every bind asks for the cover again, so a recycled row's previous image is replaced by
        // this item's.
        ImageLoaderUtils.displayBook(context, holder.cover, book.getPic());
        holder.title.setText(book.getBookname());
        holder.writer.setText(book.getAuthor());
        holder.intro.setText(book.getIntroduce());
        return convertView;
    }

    class RenBookViewHolder {

        ImageView cover;

        TextView title;
        TextView writer;
        TextView intro;

    }
}
