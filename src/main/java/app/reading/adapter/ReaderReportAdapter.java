/*
 * Lists repair reports, each row showing building, floor and room joined by " - ", the creation
 * day, the equipment name and a status label. getView recycles rows through a holder in the view
 * tag and maps the repair status code to a label string and a yellow or grey background shape.
 */
package app.reading.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ReaderReport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ReaderReportAdapter extends BaseListAdapter<ReaderReport> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public ReaderReportAdapter(final Context context){
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReaderReport item = items.get(position);
        ReportHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reader_report,null);
            holder = new ReportHolder();
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.value = (TextView) convertView.findViewById(R.id.tv_value);
            holder.type = (TextView) convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        }else {
            holder = (ReportHolder) convertView.getTag();
        }

        ReaderReport readerReport = getItem(position);
        // Example: names "A", "3F" and "301" give "A - 3F - 301"; a null part is printed as "null"
        // by string concatenation.
        holder.address.setText(readerReport.getBudingName()+" - "+readerReport.getFloorName()+" - "+readerReport.getRoomName());
        // The creation time is read as epoch milliseconds and printed as year-month-day in the
        // Asia/Shanghai zone, so the day shown does not depend on the device's time zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        holder.time.setText(sdf.format(new Date(readerReport.getCreateTime())));
        holder.value.setText(readerReport.getEquipmentName());
        Drawable bg = null;
        // Statuses 2 and 6 get the grey shape; 1, 3, 4 and 5 get the yellow shape, each with its
        // own label.
        switch (readerReport.getEquipmentRepairStatus()) {
            case 1:
                holder.type.setText(R.string.dai_shou_li);
                bg = context.getResources().getDrawable(R.drawable.shape_report_yellow);
                break;
            case 2:
                holder.type.setText(R.string.yi_qu_xiao);
                bg = context.getResources().getDrawable(R.drawable.shape_report_gray);
                break;
            case 3:
                holder.type.setText(R.string.yi_jie_shou);
                bg = context.getResources().getDrawable(R.drawable.shape_report_yellow);
                break;
            case 4:
                holder.type.setText(R.string.wei_xiu_zhong);
                bg = context.getResources().getDrawable(R.drawable.shape_report_yellow);
                break;
            case 5:
                holder.type.setText(R.string.yi_wan_cheng);
                bg = context.getResources().getDrawable(R.drawable.shape_report_yellow);
                break;
            case 6:
                holder.type.setText(R.string.yi_ju_jue);
                bg = context.getResources().getDrawable(R.drawable.shape_report_gray);
                break;
            // Any other status returns before setBackground, so the label's text and background
            // are not set for this row and a recycled view keeps what it showed before.
            default:
                return convertView;
        }
        // View.setBackground needs API level 16 or higher.
        holder.type.setBackground(bg);
        return convertView;
    }

    class ReportHolder{
        TextView time;
        TextView address;
        TextView value;
        TextView type;
    }
}
