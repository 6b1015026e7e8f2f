/*
 * Lists promotion registrations in item_promotion rows, each showing a masked card number and the
 * registration date; rows are reused through a ViewHolder in the view tag.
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

public class PromotionAdapter2 extends BaseListAdapter<ByPromotionInfo> {
    /**
     * Built once per adapter with yyyy-MM-dd and shared by every call to getView.
     */
    private SimpleDateFormat dateFormat;

    public PromotionAdapter2(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ByPromotionInfo data = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_promotion, null);
            holder = new ViewHolder();
            holder.userName = convertView.findViewById(R.id.user_name);
            holder.inviteTime = convertView.findViewById(R.id.invite_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null card number becomes "" first. Worked: "123456" has length 6 and shows "123**";
        // "123" keeps all three characters and shows "123**"; "" shows "**".
        String number = data.getRegisterCardNumber() == null ? "" : data.getRegisterCardNumber();
        // Show only the first three characters of longer card numbers
        if (number != null && number.length() > 0 && number.length() >= 4) {
            number = number.substring(0, 3);
        }
        holder.userName.setText(number + "**");
        holder.inviteTime.setText(dateFormat.format(data.getRegisterTime()));
        return convertView;
    }

    class ViewHolder {
        TextView inviteTime;
        TextView userName;

        ViewHolder() {
        }
    }
}
