/*
 * Shows checkable PDAScreenInfo filter entries whose visible count and check handling depend on
 * type. While collapsed, type 0 shows at most three and type 1 at most nine; type 2 always shows
 * at most nine, and any other type shows nothing. setScreens, setPublishers and setNames each
 * replace the list and refresh. Selection lives on the entries and is read back by
 * getSelectedNames. setScreens also pushes the selected names to the hosting search, book-list or
 * all-books activity.
 */
package app.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.PADPublishInfo;
import com.meldabex.reading.bean.PDAScreenInfo;
import com.meldabex.reading.ui.activity.AllBooksActivity;
import com.meldabex.reading.ui.activity.PDABookListActivity;
import com.meldabex.reading.ui.activity.PDASearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件列表，type 决定条目数量和勾选行为
 */
public class ScreenFilterAdapter extends BaseAdapter {
    private final int type;
    final Context context;
    List<PDAScreenInfo> screens;
    /**
     * Starts collapsed; toggleCollapsed flips it, which changes the counts only for types 0 and 1.
     */
    private boolean collapsed = true;

    public ScreenFilterAdapter(Context context, int type) {
        this.type = type;
        this.context = context;
        screens = new ArrayList<>();
    }

    @Override
    public int getCount() {
        switch (type) {
            case 0:
                return collapsedThreeCount();
            case 1:
                return visibleCount();
            case 2:
                return cappedCount();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each checkbox starts without a listener and the
        // setChecked calls below cannot trigger one.
        convertView = View.inflate(context, R.layout.item_stirng, null);
        CheckBox check = (CheckBox) convertView.findViewById(R.id.tv_value);
        check.setText(screens.get(position).getName());
        check.setChecked(screens.get(position).isSelect());
        // The row's position is kept on the checkbox under tag_second.
        check.setTag(R.id.tag_second, position);
        switch (type) {
            case 0:
                bindSelectItem(check, position);
                break;
            case 1:
                bindAllItem(check, position);
                break;
            case 2:
                bindMoreItem(check, position);
                break;
        }
        return convertView;
    }

    private void bindMoreItem(CheckBox check, int position) {
        // With more than nine entries only nine are shown, and slot 8 is relabeled with
        // main_list_detail_1 and unchecked instead of showing the ninth entry.
        if (screens.size() > 9) {
            if (position == 8) {
                check.setText(context.getResources().getString(R.string.main_list_detail_1));
                check.setChecked(false);
            }
        }
        // The listener is attached after all setChecked calls, so binding the row does not fire
        // it.
        check.setOnCheckedChangeListener(new FilterCheckListener(this, position));
    }

    private void bindSelectItem(CheckBox check, int position) {
        check.setChecked(screens.get(position).isSelect());
        check.setOnCheckedChangeListener(new ResetFilterListener(this, position));
    }

    private void bindAllItem(CheckBox check, int position) {
        check.setOnCheckedChangeListener(new ScreenSelectListener(this));
    }

    private List<PDAScreenInfo> toScreenInfos(List<PADPublishInfo> publishers) {
        List<PDAScreenInfo> list = new ArrayList<>();
        for (int i = 0; i < publishers.size(); i++) {
            list.add(new PDAScreenInfo(publishers.get(i).getPublisherName(), publishers.get(i).getPublisherOneSpelling(), false));
        }
        return list;
    }

    private List<PDAScreenInfo> toScreenInfosFromNames(List<String> names) {
        List<PDAScreenInfo> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            list.add(new PDAScreenInfo(names.get(i), null, false));
        }
        return list;
    }

    private int collapsedThreeCount() {
        if (collapsed && screens.size() > 3) {
            return 3;
        }
        return screens.size();
    }

    public int visibleCount() {
        if (collapsed && screens.size() > 9)
            return 9;
        return screens.size();
    }

    /**
     * Single selection: only the entry at position is marked and all others are cleared; a
     * position outside the list clears every entry.
     */
    public void setSelectedIndex(int position) {
        for (int i = 0; i < screens.size(); i++) {
            if (i == position) {
                screens.get(i).setSelect(true);
            } else {
                screens.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself. After refreshing, it sends the comma-joined selection to the
     * host only when the context is one of the three known activities.
     */
    public void setScreens(List<PDAScreenInfo> screens) {
        this.screens = screens;
        notifyDataSetChanged();
        if (PDASearchActivity.class.isInstance(context)) {
            ((PDASearchActivity) context).setAuthorText(getSelectedNames());
        } else if (PDABookListActivity.class.isInstance(context)) {
            ((PDABookListActivity) context).setAuthorSelection(getSelectedNames());
        } else if (AllBooksActivity.class.isInstance(context)){
            ((AllBooksActivity) context).setAuthorText(getSelectedNames());
        }
    }

    /**
     * Only type 0 takes the extra entry, which is appended last with the zhong_tu_fen_lei label
     * and the given selection state.
     */
    public void addAllEntry(boolean select) {
        if (type == 0) {
            screens.add(new PDAScreenInfo(context.getString(R.string.zhong_tu_fen_lei), null, select));
            notifyDataSetChanged();
        }
    }

    public int cappedCount() {
        if (screens.size() > 9) {
            return 9;
        }
        return screens.size();
    }

    /**
     * Publisher entries take the publisher name and its one-spelling value and start unselected;
     * unlike setScreens, this does not update the host activity.
     */
    public void setPublishers(List<PADPublishInfo> publishers) {
        screens = toScreenInfos(publishers);
        notifyDataSetChanged();
    }

    /**
     * Joins selected names with commas and drops the trailing one: with A and C selected this
     * returns "A,C", and with none selected it returns an empty string.
     */
    public String getSelectedNames() {
        String names = "";
        for (int i = 0; i < screens.size(); i++) {
            if (screens.get(i).isSelect()) {
                names += screens.get(i).getName() + ",";
            }
        }
        if (!TextUtils.isEmpty(names)) {
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    /**
     * Name-only entries get a null second value and start unselected.
     */
    public void setNames(List<String> names) {
        screens = toScreenInfosFromNames(names);
        notifyDataSetChanged();
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void clearSelection() {
        for (PDAScreenInfo screen : screens) {
            screen.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void toggleCollapsed() {
        collapsed = !collapsed;
        notifyDataSetChanged();
    }
}
