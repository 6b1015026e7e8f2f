/*
 * Shows the replies of a consultation in item_question_reply rows, labelling each by who wrote it
 * and hiding the divider under the last row; ViewHolders kept in the view tag let rows be reused.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ConsultationReply;

public class ReplyAdapter extends BaseListAdapter<ConsultationReply> {
    public ReplyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ConsultationReply data = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_reply, null);
            holder = new ViewHolder();
            holder.divider = convertView.findViewById(R.id.line);
            holder.replyUser = convertView.findViewById(R.id.reply_user);
            holder.replyContent = convertView.findViewById(R.id.reply_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getCreateUserType is compared with the Integer 1: a value of 1 shows R.string.laoshi,
        // and any other value shows R.string.wo.
        if (data.getCreateUserType().equals(1)) {
            holder.replyUser.setText(R.string.laoshi);
        } else {
            holder.replyUser.setText(R.string.wo);
        }
        // INVISIBLE keeps the divider's space. The else branch is needed because a recycled last
        // row may come back at another position; with 3 replies only position 2 hides it.
        if (position == this.items.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.replyContent.setText(data.getContent());
        return convertView;
    }

    class ViewHolder {
        View divider;
        TextView replyContent;
        TextView replyUser;

        ViewHolder() {
        }
    }
}
