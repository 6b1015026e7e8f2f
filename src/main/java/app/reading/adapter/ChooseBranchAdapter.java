/*
 * Spinner adapter that shows each ReaderFloorInfo as one text row using its toString. Rows are
 * reused through a holder kept in the view tag, and the inflater and items come from
 * AbstractSpinerAdapter.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.ReaderFloorInfo;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

public class ChooseBranchAdapter extends AbstractSpinerAdapter<ReaderFloorInfo> {
    public ChooseBranchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the item layout's root are ignored
            // when inflating.
            convertView = mInflater.inflate(R.layout.item_choose_branch, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Object readerFloorInfo = getItem(position);
        holder.mTextView.setText(readerFloorInfo.toString());
        return convertView;
    }
}
