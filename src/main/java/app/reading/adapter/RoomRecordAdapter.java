/*
 * Lists seminar room appointment records, each row showing a status line, the booked time span,
 * and the building and room. The status code picks the label text, a 20dp ribbon icon left of the
 * label and the label colour; code 3 may also append the reviewer's reply. The time span joins a
 * start formatted by a resource-supplied pattern with an end shown as hours and minutes. Both date
 * formatters are built once in the constructor and shared across rows.
 */
package app.reading.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.SeminarroomAppointment;
import com.meldabex.reading.bean.SeminarroomInfo;
import com.meldabex.reading.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 预约记录
 */
public class RoomRecordAdapter extends BaseListAdapter<SeminarroomAppointment> {
	private SimpleDateFormat dateFormat;
	private SimpleDateFormat timeFormat;
	
	
	public RoomRecordAdapter(Context context) {
		super(context);
		// The start pattern comes from the yue_ri_fen_miao string resource, while the end uses a
		// fixed "HH:mm".
		dateFormat = new SimpleDateFormat(context.getString(R.string.yue_ri_fen_miao));
		timeFormat = new SimpleDateFormat("HH:mm");
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SeminarroomAppointment record = getItem(position);
		RoomRecordViewHolder holder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_room_record, null);
			holder = new RoomRecordViewHolder();
			holder.stateText = (TextView) convertView.findViewById(R.id.text_state);
			holder.timeText = (TextView) convertView.findViewById(R.id.room_time);
			holder.addressText = (TextView) convertView.findViewById(R.id.room_address);
			convertView.setTag(holder);
		} else {
			holder = (RoomRecordViewHolder) convertView.getTag();
		}

		//预约状态
		switch (record.getSeminarroomappointmentstatus()) {
			// The icon bounds are set by hand because setCompoundDrawables draws using the
			// drawable's own bounds, here a 20dp square.
			case 1:
				holder.stateText.setText(R.string.dai_shen_he);
				Drawable drawable0 = ContextCompat.getDrawable(context, R.drawable.ribbon1);
				// dp2Pixels converts 20dp to device pixels, so the icon keeps the same apparent
				// size on any screen density.
				drawable0.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable0, null, null, null);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.main_yellow));
				break;
			case 2:
				holder.stateText.setText(R.string.shen_he_tong_guo);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ribbon4));
				Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ribbon4);
				drawable2.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable2, null, null, null);
				break;
			case 3:
				// A non-empty reply is appended in parentheses. For example, the reply "room
				// closed" shows the xie_jue_yu_yue text followed by "(room closed)".
				if(!TextUtils.isEmpty(record.getReply())){
					holder.stateText.setText(context.getString(R.string.xie_jue_yu_yue)+"("+record.getReply()+")");
				}else{
					holder.stateText.setText(R.string.xie_jue_yu_yue);
				}

				Drawable drawable3 = ContextCompat.getDrawable(context, R.drawable.ribbon7);
				drawable3.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable3, null, null, null);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ribbon7));
				break;
			case 4:
				holder.stateText.setText(R.string.yi_qu_xiao);
				Drawable drawable4 = ContextCompat.getDrawable(context, R.drawable.ribbon6);
				drawable4.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable4, null, null, null);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ribbon6));
				break;
			case 5:
				holder.stateText.setText(R.string.shi_yong_jie_shu);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.out_time_red));
				Drawable drawable5 = ContextCompat.getDrawable(context, R.drawable.ribbon3);
				drawable5.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable5, null, null, null);
				break;
			// Code 6 reuses the ribbon4 icon and colour of code 2 but has the che_xioa_yuyue
			// label.
			case 6:
				holder.stateText.setText(R.string.che_xioa_yuyue);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.ribbon4));
				Drawable drawable6 = ContextCompat.getDrawable(context, R.drawable.ribbon4);
				drawable6.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable6, null, null, null);
				break;
			// Shares the ribbon3 icon and out_time_red colour with code 5 and the default case.
			case 7:
				holder.stateText.setText(R.string.xi_tong_shi_fang);
				Drawable drawable7 = ContextCompat.getDrawable(context, R.drawable.ribbon3);
				drawable7.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawable7, null, null, null);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.out_time_red));
				break;
			// Unrecognised codes get the ribbon3 icon and the out_time_red colour.
			default:
				Drawable drawableDefault = ContextCompat.getDrawable(context, R.drawable.ribbon3);
				drawableDefault.setBounds(0, 0, DensityUtil.dp2Pixels(context,20f),DensityUtil.dp2Pixels(context,20f));
				holder.stateText.setCompoundDrawables(drawableDefault, null, null, null);
				holder.stateText.setTextColor(ContextCompat.getColor(context,R.color.out_time_red));
				break;
		}
		
		//预约时间
		if (record.getSeminarroomappointmenttime() != null && record.getEndseminarroomappointmenttime() != null) {
			// Both timestamps are epoch milliseconds. Only the end's hour and minute are shown, so
			// a slot ending at 15:30 prints "...-15:30" whatever its end date.
			String date = dateFormat.format(new Date(record.getSeminarroomappointmenttime())) + "-" + timeFormat.format(new Date(record.getEndseminarroomappointmenttime()));
			holder.timeText.setText(date);
		} else {
			// If either end of the slot is missing, the shi_jian_yi_chang_1 message is shown
			// instead of a partial range.
			holder.timeText.setText(R.string.shi_jian_yi_chang_1);
		}
		//预约地方
		if(record.getYySeminarroomInfo()!=null){
			SeminarroomInfo yySeminarroomInfo = record.getYySeminarroomInfo();
			// The building name and room title are separated by one space.
			holder.addressText.setText(yySeminarroomInfo.getBuildingname() + " " + yySeminarroomInfo.getSeminarroomtitle());
		}
		return convertView;
	}
	
	class RoomRecordViewHolder {
		TextView stateText;
		TextView timeText;
		TextView addressText;
	}
}
