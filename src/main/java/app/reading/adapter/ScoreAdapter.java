/*
 * Lists point records, each row showing the event title, a date produced by
 * StringUtils.getMessageDate and the signed point change. Deductions and gains differ in colour
 * and in sign prefix. Rows are recycled through a ScoreViewHolder kept in the view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Score;
import com.meldabex.reading.utils.StringUtils;

/**
 * 我的积分列表
 */
public class ScoreAdapter extends BaseListAdapter<Score> {

	public ScoreAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Score score = getItem(position);
		ScoreViewHolder scoreViewHolder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_score, null);
			scoreViewHolder = new ScoreViewHolder();
			scoreViewHolder.titleText = (TextView) convertView.findViewById(R.id.text_title);
			scoreViewHolder.timeText = (TextView) convertView.findViewById(R.id.text_time);
			scoreViewHolder.scoreText = (TextView) convertView.findViewById(R.id.text_score);
			convertView.setTag(scoreViewHolder);	
		} else {
			scoreViewHolder = (ScoreViewHolder) convertView.getTag();
		}
		
		//积分标题
		scoreViewHolder.titleText.setText(score.getScoreEvent().getTitle());
		
		//积分日期
		scoreViewHolder.timeText.setText(StringUtils.getMessageDate(score.getCreateTime()));
		
		//积分内容，负数为扣除，否则加"+"号
		if (score.getNumber() < 0) {
			// Negative numbers already carry their minus sign, so they are printed as they are;
			// for example, -3 shows "-3" in gray.
			scoreViewHolder.scoreText.setTextColor(ContextCompat.getColor(context,R.color.gray_color));
			scoreViewHolder.scoreText.setText(score.getNumber()+"");
		} else {
			// Zero counts as a gain, so 0 shows "+0" and 5 shows "+5", both in main_yellow.
			scoreViewHolder.scoreText.setTextColor(ContextCompat.getColor(context,R.color.main_yellow));
			scoreViewHolder.scoreText.setText("+" + score.getNumber());
		}

		return convertView;
	}
	
	class ScoreViewHolder {
		TextView titleText;
		TextView timeText;
		TextView scoreText;
	}
}
