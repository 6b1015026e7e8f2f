/*
 * Builds a two-level list from classify entries. setData turns each entry's book-class list into a
 * list of Children, one inner list per group, so groups and children always have the same length
 * and index. Selection is tracked by name only, in selectedName. It is written onto each child's
 * select flag both when the tree is built and when setSelectedName runs. getChildView colours the
 * selected child yellow and restores the text view's own colours otherwise. Ids are plain
 * positions and are not stable.
 */
package app.reading.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.Children;
import com.meldabex.reading.bean.PDAMyClassifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tree of the PDA filter drawers: one group per classify entry, its book classes as
 * children. Each child is handed out as a Children whose className is the tree's title (the
 * screens compare it with the category kind), whose name is the class name and whose value is the
 * class code sent as the filter. The child whose name equals the selected name is highlighted.
 */
public class CategoryAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Runs parallel to children: entry g of children holds the Children built from entry g here.
     */
    private List<PDAMyClassifyInfo> groups = new ArrayList<>();
    private List<List<Children>> children = new ArrayList<>();
    private String title;
    /**
     * Kept across setData calls, so a rebuilt tree goes on highlighting the same name until it is
     * changed.
     */
    private String selectedName = "";

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds the tree from the classify list; title names the kind of category (for example the
     * standard or the custom one). A null list gives an empty tree.
     */
    public void setData(List<PDAMyClassifyInfo> classifyList, String title) {
        this.title = title;
        // The caller's list is kept by reference, not copied.
        groups = classifyList == null ? new ArrayList<PDAMyClassifyInfo>() : classifyList;
        // Rebuilt from scratch, so Children objects from an earlier tree and their flags are
        // dropped.
        children = new ArrayList<>();
        for (PDAMyClassifyInfo info : groups) {
            List<Children> list = new ArrayList<>();
            if (info.getPbBookClassInfoList() != null) {
                for (PDAMyClassifyInfo.PbBookClassInfo classInfo : info.getPbBookClassInfoList()) {
                    Children child = new Children();
                    child.setClassName(title);
                    child.setName(classInfo.getClassName());
                    // The class code (lable) is the filter value; a class without one falls back
                    // to its id.
                    child.setValue(TextUtils.isEmpty(classInfo.getLable()) ? classInfo.getClassId() + "" : classInfo.getLable());
                    // Matching is by name across every group, so two classes with the same name in
                    // different groups are both highlighted.
                    child.setSelect(classInfo.getClassName() != null && classInfo.getClassName().equals(selectedName));
                    list.add(child);
                }
            }
            children.add(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Same as setData, with the given category (null for none) shown as selected.
     */
    public void setDataWithSelection(List<PDAMyClassifyInfo> classifyList, String title, Children selected) {
        // The name is set before setData, because setData reads it while building each child's
        // select flag.
        selectedName = selected == null || selected.getName() == null ? "" : selected.getName();
        setData(classifyList, title);
    }

    /**
     * Selects the child with this name; an empty name clears the selection.
     */
    public void setSelectedName(String name) {
        selectedName = name == null ? "" : name;
        // Updates the existing Children in place rather than rebuilding them, so a child handed
        // out earlier sees the new flag.
        for (List<Children> list : children) {
            for (Children child : list) {
                child.setSelect(child.getName() != null && child.getName().equals(selectedName));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Both this and getChildItem return exactly what getChild returns for the same positions.
     */
    public Children getCategory(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    public Children getChildItem(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public PDAMyClassifyInfo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Children getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change when setData brings a new order. Returning false tells
        // the list not to rely on them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        // A group is named after the classification its classes belong to (infoName); without
        // classes the tree's title is shown.
        String name = title;
        // Only the first class is checked; the infoName of the others is never read.
        List<PDAMyClassifyInfo.PbBookClassInfo> classes = groups.get(groupPosition).getPbBookClassInfoList();
        if (classes != null && !classes.isEmpty() && !TextUtils.isEmpty(classes.get(0).getInfoName())) {
            name = classes.get(0).getInfoName();
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
            holder = new ChildHolder();
            holder.nameView = (TextView) convertView.findViewById(android.R.id.text1);
            // Captured once from the freshly inflated view, before any highlight is applied, so an
            // unselected child on a recycled view can be reset to it.
            holder.defaultColors = holder.nameView.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        Children child = getChild(groupPosition, childPosition);
        holder.nameView.setText(child.getName());
        // Both branches set a colour, so a recycled view never keeps the highlight of the row it
        // showed before.
        if (child.isSelect()) {
            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.main_yellow));
        } else {
            holder.nameView.setTextColor(holder.defaultColors);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildHolder {
        TextView nameView;
        ColorStateList defaultColors;
    }
}
