/*
 * Feeds a keyword grid with numbered, ranked entries. It starts with sixteen blank HotWords so the
 * grid has rows before real data arrives, and setHotWords swaps in the server list. Each row shows
 * its position plus one next to the keyword, and the first three positions get their own
 * background colours.
 */
package app.reading.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.HotWords;

import java.util.ArrayList;
import java.util.List;

public class HotWordAdapter extends BaseAdapter {
    private final Context context;
    private List<HotWords> hotWords;

    public HotWordAdapter(Context context) {
        this.hotWords = new ArrayList<>();
        this.context = context;
        this.hotWords = new ArrayList<>();
        // Sixteen empty entries, so getCount returns 16 until setHotWords replaces the list; each
        // row shows whatever getKeywords returns for a blank HotWords.
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
        this.hotWords.add(new HotWords());
    }

    /**
     * Stores the caller's list itself; getCount, getItem and getView read it directly, so a null
     * list makes getCount throw.
     */
    public void setHotWords(List<HotWords> data) {
        this.hotWords = data;
    }

    public int getCount() {
        return this.hotWords.size();
    }

    /**
     * Returns the keyword text rather than the HotWords object.
     */
    public String getItem(int position) {
        return this.hotWords.get(position).getKeywords();
    }

    /**
     * Every item reports the same id, 0.
     */
    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        HotWordHolder hotWordHolder;
        // A fresh inflate builds the holder and stores it in the tag; recycled views reuse it.
        if (convertView == null) {
            hotWordHolder = new HotWordHolder();
            View keyword = View.inflate(this.context, R.layout.item_key_word, null);
            hotWordHolder.numberView = (TextView) keyword.findViewById(R.id.textView8);
            hotWordHolder.keywordView = (TextView) keyword.findViewById(R.id.textView9);
            keyword.setTag(hotWordHolder);
            convertView = keyword;
        } else {
            hotWordHolder = (HotWordHolder) convertView.getTag();
        }
        // The addition runs before the concatenation, so position 0 shows "1".
        hotWordHolder.numberView.setText(position + 1 + "");
        Resources resources = this.context.getResources();
        // A colour is set on every bind, including the default case, so a recycled view from a
        // top-three row does not keep its old colour.
        switch (position) {
            case 0:
                hotWordHolder.numberView.setBackgroundColor(resources.getColor(R.color.red_btn));
                break;
            case 1:
                hotWordHolder.numberView.setBackgroundColor(resources.getColor(R.color.set_rule_yellow));
                break;
            case 2:
                hotWordHolder.numberView.setBackgroundColor(resources.getColor(R.color.main_yellow_2));
                break;
            default:
                hotWordHolder.numberView.setBackgroundColor(resources.getColor(R.color.pickerview_wheelview_textcolor_divider));
                break;
        }
        hotWordHolder.keywordView.setText(this.hotWords.get(position).getKeywords());
        return convertView;
    }

    class HotWordHolder {
        TextView numberView;
        TextView keywordView;

        HotWordHolder() {
        }
    }
}
