package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ReaderReportInfo;
import com.meldabex.reading.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Processing steps of a repair report, drawn as a timeline like OrderTrackAdapter.
 */
public class ProcessListAdapter extends BaseListAdapter<ReaderReportInfo.ProcessList> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    public ProcessListAdapter(Context context) {
        super(context);
    }

    /**
     * Rows are drawn newest first, so position 0 is the last stored item.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessHolder holder;
        // newest entry first: the list is shown in reverse order
        ReaderReportInfo.ProcessList trackItem = items.get(getCount() - position - 1);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_order_state, null);
            holder = new ProcessHolder();
            holder.lineView = convertView.findViewById(R.id.view_line);
            holder.stateImage = (ImageView) convertView
                    .findViewById(R.id.image_state);
            holder.stateMsg = (TextView) convertView
                    .findViewById(R.id.order_state_msg);
            holder.stateTime = (TextView) convertView
                    .findViewById(R.id.order_state_time);
            convertView.setTag(holder);
        } else {
            holder = (ProcessHolder) convertView.getTag();
        }

        // The marker size and margin are reset on every bind, because the position 0 branch
        // enlarges the marker on a view that may be reused.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.padding_12dp), context.getResources().getDimensionPixelSize(R.dimen.padding_12dp));
        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.padding_18dp), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.stateImage.setLayoutParams(params);

        // The top row gets a 20dp marker instead of 12dp. Its connecting line starts 18dp down, so
        // nothing is drawn above the first marker.
        if (position == 0) {
            params = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.padding_20dp), context.getResources().getDimensionPixelSize(R.dimen.padding_20dp));
            params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.padding_18dp), 0, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.stateImage.setLayoutParams(params);

            holder.stateImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_frist_state));

            params = new RelativeLayout.LayoutParams(DensityUtil.dp2Pixels(context, 1.0f),
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.padding_18dp), 0, 0);
        } else {
            // The bottom row's line is only 18dp tall and ends at the marker, so no line runs past
            // the oldest entry.
            if (position == getCount() - 1) {
                holder.stateImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_default_state));
                params = new RelativeLayout.LayoutParams(DensityUtil.dp2Pixels(context, 1.0f),
                        context.getResources().getDimensionPixelSize(R.dimen.padding_18dp));
            } else {
                holder.stateImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_default_state));
                params = new RelativeLayout.LayoutParams(DensityUtil.dp2Pixels(context, 1.0f),
                        RelativeLayout.LayoutParams.MATCH_PARENT);
            }
            params.setMargins(0, 0, 0, 0);

        }

        // All three branches share the horizontal centring added here.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.lineView.setLayoutParams(params);

        holder.stateMsg.setText(trackItem.getEquipmentRepairStatusTitle());
        holder.stateTime.setText(dateFormat.format(new Date(trackItem.getHandleTime())));
        return convertView;
    }

    class ProcessHolder {
        View lineView;
        ImageView stateImage;
        TextView stateMsg;
        TextView stateTime;
    }
}
