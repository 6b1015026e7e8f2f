/*
 * Binds Message items into rows of the item_message_list layout. Recycled views are reused through
 * a MessageViewHolder stored as the view tag. Each bind sets the state icon from the classid, the
 * type title from the message's MessageClass, the creation time and the content.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Message;

import java.text.SimpleDateFormat;

/**
 * 消息列表
 */
public class MessageListAdapter extends BaseListAdapter<Message>{
	
	public MessageListAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Message message = getItem(position);
		MessageViewHolder messageViewHolder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_message_list, null);
			messageViewHolder = new MessageViewHolder();
			messageViewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.image_state);
			messageViewHolder.timeText = (TextView) convertView.findViewById(R.id.text_time);
			messageViewHolder.contentText = (TextView) convertView.findViewById(R.id.text_content);
			messageViewHolder.typeText = (TextView) convertView.findViewById(R.id.text_message_type);
			convertView.setTag(messageViewHolder);
		} else {
			messageViewHolder = (MessageViewHolder) convertView.getTag();
		}

		//classid为2时显示xiaoxi1图标，否则显示xiaoxi2图标
		if (message.getClassid().equals(2l)) {
			messageViewHolder.stateIcon.setImageResource(R.drawable.xiaoxi1);
		} else {
			messageViewHolder.stateIcon.setImageResource(R.drawable.xiaoxi2);
		}

		//消息类型
		messageViewHolder.typeText.setText(message.getMessageClass().getTitle());
		//消息时间
		SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.nan_yue_re_shi_fen));
		messageViewHolder.timeText.setText(sdf.format(message.getCreatetime()));

		//消息内容
		messageViewHolder.contentText.setText(message.getContent());
		return convertView;
	}

	class MessageViewHolder {
		ImageView stateIcon;
		TextView timeText;
		TextView contentText;
		TextView typeText;
	}
}
