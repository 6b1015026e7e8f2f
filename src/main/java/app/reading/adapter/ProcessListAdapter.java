/*
 * Renders each handling step of a repair report as a timeline row with a marker image, a
 * connecting line, the status text and the handling time. Rows come from the items list kept by
 * BaseListAdapter, and views are recycled through a ProcessHolder stored as the row's tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ReaderReportInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handling steps of one repair report, one row per step in the order the server gives them; the
 * first row gets the highlighted marker.
 */
public class ProcessListAdapter extends BaseListAdapter<ReaderReportInfo.ProcessList> {
    /**
     * One formatter serves every row, turning epoch milliseconds into local date and time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ProcessListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessHolder holder;
        // A new row inflates item_order_state and caches its four views in the tag, so a recycled
        // row skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_state, null);
            holder = new ProcessHolder();
            holder.lineView = convertView.findViewById(R.id.view_line);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.image_state);
            holder.stateMsg = (TextView) convertView.findViewById(R.id.order_state_msg);
            holder.stateTime = (TextView) convertView.findViewById(R.id.order_state_time);
            convertView.setTag(holder);
        } else {
            holder = (ProcessHolder) convertView.getTag();
        }
        ReaderReportInfo.ProcessList process = items.get(position);

        // The marker depends only on position, not on the step's data, so position 0 always gets
        // bg_frist_state whatever its status.
        holder.stateImage.setImageDrawable(ContextCompat.getDrawable(context,
                position == 0 ? R.drawable.bg_frist_state : R.drawable.bg_default_state));
        // No line runs below the last step.
        holder.lineView.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // The status title, followed by the handler's reason when there is one.
        String message = process.getEquipmentRepairStatusTitle() == null ? "" : process.getEquipmentRepairStatusTitle();
        // The two-space gap separates title from reason. For example, title "Done" and reason
        // "part ordered" give "Done  part ordered". A null or empty reason adds nothing, so a null
        // title with no reason leaves the line empty.
        if (!TextUtils.isEmpty(process.getReason())) {
            message = message + "  " + process.getReason();
        }
        holder.stateMsg.setText(message);
        // A handle time of 0 means the step has no time yet.
        holder.stateTime.setText(process.getHandleTime() > 0 ? dateFormat.format(new Date(process.getHandleTime())) : "");
        return convertView;
    }

    /**
     * Row view cache. lineView is a plain View because only its visibility changes.
     */
    class ProcessHolder {
        View lineView;
        ImageView stateImage;
        TextView stateMsg;
        TextView stateTime;
    }
}
