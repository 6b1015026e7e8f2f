/*
 * Shows one line of text per ByPromotionInfo: a masked user name, the formatted registration time
 * and the value of getAllExtendPeople, joined with localized words from string resources.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ByPromotionInfo;

import java.text.SimpleDateFormat;

public class PromotionAdapter extends BaseListAdapter<ByPromotionInfo> {
    /**
     * Formats as hour:minute then month-day with no year, in the device's default locale and time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm MM-dd");
    public PromotionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ByPromotionInfo info = getItem(position);
        PromotionViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_square, null);
            holder = new PromotionViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (PromotionViewHolder)convertView.getTag();
        }
        String userName = info.getExtendName();
        // Only the first character of the extend name is kept and ** is appended, so a name
        // starting with W shows as W**; a null or empty name shows just **.
        String maskName = userName != null && userName.length() > 0 ? userName.substring(0, 1) : "";
        holder.text.setText(maskName + "** " + context.getString(R.string.yu) + " " + dateFormat.format(info.getRegisterTime())
        + " " + context.getString(R.string.tui_guang_lei_ji) + " " + info.getAllExtendPeople() + " "
                + context.getString(R.string.ren));
        return convertView;
    }

    class PromotionViewHolder{
        TextView text;
    }
}
