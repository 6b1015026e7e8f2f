/*
 * Fills a spinner dropdown with building entries, inflating one text row per item through the
 * superclass's inflater and reusing it through a tag holder. Each row shows the item's toString,
 * so that method on BuildingInfo decides the label.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BuildingInfo;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

public class BuildingSpinnerAdapter extends AbstractSpinerAdapter<BuildingInfo>
{

    public BuildingSpinnerAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.item_choose_branch, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item would fail at toString.
        Object branch = getItem(position);
        holder.mTextView.setText(branch.toString());

        return convertView;
    }
}
