/*
 * Feeds items to the ListView inside SpinerPopWindow, which reports the tapped position through
 * IOnItemSelectListener. Positions and ids are plain indices into mObjects, so a listener can look
 * up the picked item with getItem. Items are set or replaced only through refreshData. Rows are
 * recycled through a ViewHolder stored in the view's tag.
 */
package com.meldabex.reading.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the drop-down list shown by SpinerPopWindow. By default each row is a single text
 * line with the item's toString(), the selected one in the accent colour; subclasses may inflate their own rows with mInflater and
 * ViewHolder.
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

    /**
     * Receives the position of the row the user picked.
     */
    public interface IOnItemSelectListener {
        void onItemClick(int pos);
    }

    public static class ViewHolder {
        public TextView mTextView;
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Starts out empty, so the list shows nothing until refreshData is called.
     */
    protected List<T> mObjects = new ArrayList<>();
    /**
     * An index into mObjects. A negative or out-of-range value leaves every row in the normal
     * colour.
     */
    protected int mSelectItem;

    public AbstractSpinerAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Shows the given list (kept, not copied; null shows nothing) with selIndex as the selected
     * row.
     */
    public void refreshData(List<T> objects, int selIndex) {
        // The caller's list is kept by reference. Later changes the caller makes show up once
        // notifyDataSetChanged runs again, as it does here.
        mObjects = objects == null ? new ArrayList<T>() : objects;
        mSelectItem = selIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is built only when none is recycled. The 12 dp padding is truncated to whole
        // pixels, so density 1.5 gives 18 px.
        if (convertView == null) {
            TextView textView = new TextView(mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    mContext.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView = textView;
            holder = new ViewHolder();
            holder.mTextView = textView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items must not be null, because toString() is called on each one.
        holder.mTextView.setText(getItem(position).toString());
        // The selected row is drawn in the accent colour.
        holder.mTextView.setTextColor(Color.parseColor(position == mSelectItem ? "#F5A623" : "#333333"));
        return convertView;
    }
}
