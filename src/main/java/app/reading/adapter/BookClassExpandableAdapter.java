/*
 * Supplies a two-level category list in which each RenBookClass is a group and its subClass list
 * forms the children. getGroupView stores each group's indicator and bottom-line views in
 * position-keyed SparseArrays. updateIndicator can then switch the expanded look later without
 * rebinding the row. getChildView hides the separator under a group's last child. setClasses has
 * to run before the list asks for any count, because classes starts out null.
 */
package app.reading.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.RenBookClass;

import java.util.List;

public class BookClassExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Both arrays are overwritten on every getGroupView, so each entry holds the view that most
     * recently showed that group position.
     */
    private SparseArray<ImageView> indicators;
    private SparseArray<View> bottomLines;
    private Context context;
    private List<RenBookClass> classes;

    public BookClassExpandableAdapter(Context context) {
        this.context = context;
        indicators = new SparseArray<>();
        bottomLines = new SparseArray<>();
    }

    /**
     * Expanded selects the indicator and hides the bottom line with INVISIBLE, which keeps its
     * space; collapsed does the reverse. getGroupView must already have run for groupPos, or the
     * lookups return null.
     */
    public void updateIndicator(int groupPos, boolean isExpanded) {
        if (isExpanded) {
            indicators.get(groupPos).setSelected(true);
            bottomLines.get(groupPos).setVisibility(View.INVISIBLE);
        } else {
            indicators.get(groupPos).setSelected(false);
            bottomLines.get(groupPos).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the reference is stored; this call does not redraw the list.
     */
    public void setClasses(List<RenBookClass> classes) {
        this.classes = classes;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return classes.get(groupPosition).getSubClass().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.book_class_child, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.text_class_name);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The last child hides its separator, so a group with 4 children hides the line at index
        // 3. Every other child shows it again, which resets recycled views.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        holder.nameView.setText(classes.get(groupPosition).getSubClass().get(childPosition).getClassName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<RenBookClass> subClass = classes.get(groupPosition).getSubClass();
        // A null subClass list counts as zero children.
        return subClass == null ? 0 : subClass.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return classes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return classes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.book_class_group, parent, false);
            groupHolder = new GroupViewHolder();
            groupHolder.indicatorView = (ImageView) convertView.findViewById(R.id.iv_indicator);
            groupHolder.nameView = (TextView) convertView.findViewById(R.id.text_class_name);
            groupHolder.bottomLine = convertView.findViewById(R.id.bottom_line);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        groupHolder.nameView.setText(classes.get(groupPosition).getClassName());
        indicators.put(groupPosition, groupHolder.indicatorView);
        bottomLines.put(groupPosition, groupHolder.bottomLine);
        // The state is applied at once so a reused group view does not keep the previous group's
        // indicator or line.
        updateIndicator(groupPosition, isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildViewHolder {
        TextView nameView;
        View bottomLine;
    }

    class GroupViewHolder {
        ImageView indicatorView;
        TextView nameView;
        View bottomLine;
    }
}
