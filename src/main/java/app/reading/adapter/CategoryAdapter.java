package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
 * Category tree of the book filter drawer: one group per classify info, whose children are its
 * book classes. A tapped child is handed out as a Children whose className is the tree's kind (the
 * name given to setData), so the screens can tell which filter page it belongs to. The child named
 * by setSelectedName is highlighted. Rows use BookClassExpandableAdapter's layouts.
 */
public class CategoryAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<PDAMyClassifyInfo> groups = new ArrayList<>();
    private String className;
    private String selectedName = "";

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PDAMyClassifyInfo> groups, String className) {
        this.groups = groups == null ? new ArrayList<PDAMyClassifyInfo>() : groups;
        this.className = className;
        notifyDataSetChanged();
    }

    /**
     * As setData, with the given category (may be null) highlighted.
     */
    public void setDataWithSelection(List<PDAMyClassifyInfo> groups, String className, Children selected) {
        selectedName = selected == null ? "" : selected.getName();
        setData(groups, className);
    }

    public void setSelectedName(String name) {
        selectedName = name;
        notifyDataSetChanged();
    }

    private List<PDAMyClassifyInfo.PbBookClassInfo> classesOf(int groupPosition) {
        List<PDAMyClassifyInfo.PbBookClassInfo> classes = groups.get(groupPosition).getPbBookClassInfoList();
        return classes == null ? new ArrayList<PDAMyClassifyInfo.PbBookClassInfo>() : classes;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return classesOf(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Children getChild(int groupPosition, int childPosition) {
        PDAMyClassifyInfo.PbBookClassInfo info = classesOf(groupPosition).get(childPosition);
        Children child = new Children();
        child.setName(info.getClassName());
        child.setValue(String.valueOf(info.getClassId()));
        child.setClassName(className);
        return child;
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.book_class_group, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.text_class_name);
        // The group's name travels on its classes (infoName); a group without classes shows none.
        List<PDAMyClassifyInfo.PbBookClassInfo> classes = classesOf(groupPosition);
        nameView.setText(classes.isEmpty() ? "" : classes.get(0).getInfoName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.book_class_child, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.text_class_name);
        String name = classesOf(groupPosition).get(childPosition).getClassName();
        nameView.setText(name);
        nameView.setTextColor(ContextCompat.getColor(context,
                name != null && name.equals(selectedName) ? R.color.main_yellow : R.color.list_title));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
