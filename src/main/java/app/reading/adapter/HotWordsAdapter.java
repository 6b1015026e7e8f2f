/*
 * Lists hot search keywords, one HotWords item per row as a single text view, reusing recycled
 * rows through a ViewHolder stored in the view tag.
 */
package app.reading.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.HotWords;

/**
 * 热门搜索 关键字 list 适配器
 */
public class HotWordsAdapter extends BaseListAdapter<HotWords> {

    public HotWordsAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HotWords hotWords = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_words, null);
            holder = new ViewHolder();
            holder.hotWordsView = convertView.findViewById(R.id.hot_words);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns the keyword into a String whatever its type; a
        // null keyword appears as the text "null".
        holder.hotWordsView.setText(hotWords.getKeywords() + "");

        return convertView;
    }

    class ViewHolder {
        TextView hotWordsView;
    }
}
