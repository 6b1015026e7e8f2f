/*
 * Binds each Consultation row to show its creation date, question title and either its reply or a
 * placeholder. A non-null createUserType is what marks a reply as present. Each branch sets
 * visibility, color and gravity again, so recycled rows carry none of this over.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Consultation;

import java.text.SimpleDateFormat;

public class ConsultationListAdapter extends BaseListAdapter<Consultation> {
    /**
     * Formats only the date, with no time part.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ConsultationListAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsultationViewHolder holder;
        Consultation consultation = items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.consulation_item, null);
            holder = new ConsultationViewHolder();
            holder.createTime = (TextView) convertView.findViewById(R.id.create_time);
            holder.questionTitle = (TextView) convertView.findViewById(R.id.text_content);
            holder.replyUser = (TextView) convertView.findViewById(R.id.reply_user);
            holder.replyContent = (TextView) convertView.findViewById(R.id.reply_content);
            convertView.setTag(holder);
        } else {
            holder = (ConsultationViewHolder) convertView.getTag();
        }
        holder.createTime.setText(context.getString(R.string.chuang_jian_shi_jian) + dateFormat.format(consultation.getCreateTime()));
        holder.questionTitle.setText(consultation.getTitle());
        // A null createUserType hides the reply author and shows R.string.zan_wu_hui_fu centered
        // in gray.
        if (consultation.getCreateUserType() == null) {
            holder.replyUser.setVisibility(View.GONE);
            holder.replyContent.setTextColor(ContextCompat.getColor(context, R.color.gray_color));
            holder.replyContent.setText(R.string.zan_wu_hui_fu);
            holder.replyContent.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            holder.replyUser.setVisibility(View.VISIBLE);
            holder.replyContent.setTextColor(ContextCompat.getColor(context, R.color.list_title));
            holder.replyContent.setGravity(Gravity.LEFT);
            // equals(1) compares with a boxed Integer, so only an Integer value of 1 picks
            // R.string.laoshi; any other value, including 1 held in another numeric type, picks
            // R.string.wo.
            holder.replyUser.setText(consultation.getCreateUserType().equals(1) ? R.string.laoshi : R.string.wo);
            holder.replyContent.setText(consultation.getRelyContent());
        }

        return convertView;
    }

    class ConsultationViewHolder {
        TextView createTime;
        TextView questionTitle;
        TextView replyUser;
        TextView replyContent;
    }
}
