/*
 * Lists test rules as numbered item_test_rule rows, reusing row views through a ViewHolder in the
 * view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.utils.StringUtils;

public class TestRuleAdapter extends BaseListAdapter<String> {
    public TestRuleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String data = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_rule, null);
            holder = new ViewHolder();
            holder.rule = convertView.findViewById(R.id.rule);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is the one-based index, a dot and the rule, e.g. position 0 with "Bring your
        // card" gives "1.Bring your card"; StringUtils.changeString gets it with the main_yellow
        // and list_title colours, the text_20 and text_15 pixel offsets and 2, and the row shows
        // its result.
        holder.rule.setText(StringUtils.changeString((position + 1) + "." + data, ContextCompat.getColor(context, R.color.main_yellow), ContextCompat.getColor(context, R.color.list_title), context.getResources().getDimensionPixelOffset(R.dimen.text_20), context.getResources().getDimensionPixelOffset(R.dimen.text_15), 2));
        return convertView;
    }

    class ViewHolder {
        TextView rule;

        ViewHolder() {
        }
    }
}
