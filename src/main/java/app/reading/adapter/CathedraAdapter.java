/*
 * Lists lecture appointments as numbered rows with a hidden name, a masked card number and a fixed
 * status, reusing rows through a holder in the view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.LectureInvestigation;

public class CathedraAdapter extends BaseListAdapter<LectureInvestigation> {

    public CathedraAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LectureInvestigation lectureInvestigation = getItem(position);
        CathedraHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_like_cathedra, null);
            holder = new CathedraHolder();
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_number);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.cardView = (TextView) convertView.findViewById(R.id.tv_card_number);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (CathedraHolder) convertView.getTag();
        }
        // Numbering is 1-based, so position 0 shows "1."; position + 1 is evaluated before the
        // string concatenation.
        holder.numberView.setText(position + 1 + ".");
        //姓名不显示
        holder.nameView.setText("***");
        //卡号脱敏：保留首尾字符，中间用***替代
        String cardaccount = lectureInvestigation.getCardnumber();
        // Masking depends on length. With 3 to 6 characters the first and last are kept, so "abcd"
        // becomes "a***d". With 2 or fewer only "***" shows. With 7 or more two are kept at each
        // end, so "12345678" becomes "12***78". A null card number leaves the card text as it was.
        if (cardaccount != null) {
            int strSum = cardaccount.length();
            if (strSum>2 && strSum < 7){
                String prefix = cardaccount.substring(0, 1);
                String suffix = cardaccount.substring(strSum - 1, strSum);
                holder.cardView.setText(prefix + "***" + suffix);
            } else if (strSum<7){
                holder.cardView.setText("***");
            } else {
                String prefix = cardaccount.substring(0, 2);
                String suffix = cardaccount.substring(strSum - 2, strSum);
                holder.cardView.setText(prefix + "***" + suffix);
            }
        }
        // The status text is the same successful_appointment string for every row, whatever the
        // item holds.
        holder.statusView.setText(context.getResources().getString(R.string.successful_appointment));
        return convertView;
    }

    class CathedraHolder {
        TextView numberView, nameView, cardView, statusView;
    }
}
