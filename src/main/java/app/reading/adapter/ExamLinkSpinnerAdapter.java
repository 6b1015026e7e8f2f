/*
 * Spinner adapter that lists ExamFunction.ExaminationVRLink entries, each as a single text row in
 * the branch-choice layout.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.ExamFunction;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;

public class ExamLinkSpinnerAdapter extends AbstractSpinerAdapter<ExamFunction.ExaminationVRLink> {

    public ExamLinkSpinnerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // mInflater comes from AbstractSpinerAdapter. A view is inflated only when no recycled
            // one is offered, and its holder is kept in the view tag.
            convertView = mInflater.inflate(R.layout.item_choose_branch, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object examRoom = getItem(position);
        // The label is whatever the entry's toString returns.
        holder.mTextView.setText(examRoom.toString());
        return convertView;
    }
}
