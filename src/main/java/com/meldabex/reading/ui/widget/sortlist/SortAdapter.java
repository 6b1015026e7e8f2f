/*
 * ListView adapter over a caller-owned list of PDAScreenInfo that builds each row in code as a
 * header TextView above a name TextView. getView reuses recycled rows through a ViewHolder kept in
 * the row's tag. It shows the header by asking getSectionForPosition for the row's letter and
 * getPositionForSection for that letter's first row. The list must already be grouped by letter
 * for each group to get exactly one header.
 */
package com.meldabex.reading.ui.widget.sortlist;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.bean.PDAScreenInfo;

import java.util.List;

/**
 * Letter-indexed list of publishers (sorted beforehand with PinyinComparator). The first row of
 * each letter carries a letter header; selected entries are drawn in the accent colour. Rows are
 * built in code.
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    private final List<PDAScreenInfo> list;

    public SortAdapter(Context context, List<PDAScreenInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The list the adapter shows (the one passed in, not a copy).
     */
    public List<PDAScreenInfo> getData() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The sort letter (as a char code) of the entry at position, or -1 past the end of the list.
     */
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return -1;
        }
        // This returns the first char as an int, e.g. 'A' is 65, which is what
        // getPositionForSection compares against.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * The first position whose sort letter is section, or -1 when no entry has it.
     */
    public int getPositionForSection(int section) {
        // This is a linear scan from the top, so each call costs up to the list length; entry
        // letters are upper-cased before comparing.
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is built; a recycled one already carries its holder in the tag.
        if (convertView == null) {
            // 10 dp in px; the header uses half of it vertically.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            holder = new ViewHolder();
            holder.letter = new TextView(context);
            holder.letter.setBackgroundColor(Color.parseColor("#F2F2F2"));
            holder.letter.setTextColor(Color.parseColor("#999999"));
            holder.letter.setPadding(padding, padding / 2, padding, padding / 2);
            row.addView(holder.letter, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.name = new TextView(context);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.name.setPadding(padding, padding, padding, padding);
            row.addView(holder.name, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PDAScreenInfo info = list.get(position);
        // With letters A, A, B at positions 0, 1, 2, row 1 has section 65 whose first position is
        // 0, so its header is hidden; row 2 is the first B and shows one.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            // Both branches set visibility, because a recycled row may arrive with the header in
            // either state.
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(info.getSortLetters());
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(info.getName());
        // The colour is set on every bind for the same reason.
        holder.name.setTextColor(Color.parseColor(info.isSelect() ? "#F5A623" : "#333333"));
        return convertView;
    }

    /**
     * Holds a row's two text views so a recycled row needs no lookup.
     */
    static class ViewHolder {
        TextView letter;
        TextView name;
    }
}
