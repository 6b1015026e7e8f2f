/*
 * Renders wallet transactions, with each row showing a type label, a signed amount, the balance
 * and the creation date. The type code alone decides the label and the sign. The amount is shown
 * as its absolute value to two decimals. Both formatters are built once per adapter and reused by
 * every row.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.MoneyDetail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * 钱包明细
 */
public class MoneyDetailAdapter extends BaseListAdapter<MoneyDetail> {
	private SimpleDateFormat dateFormat;
	private DecimalFormat moneyFormat;
	
	public MoneyDetailAdapter(Context context) {
		super(context);
		//时间格式化
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		//金额格式化
		moneyFormat = new DecimalFormat("0.00");
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MoneyDetail moneyDetail = getItem(position);
		MoneyDetailViewHolder moneyDetailViewHolder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_money_list, null);
			moneyDetailViewHolder = new MoneyDetailViewHolder();
			moneyDetailViewHolder.typeText = (TextView) convertView.findViewById(R.id.details_type);
			moneyDetailViewHolder.balanceText = (TextView) convertView.findViewById(R.id.balance);
			moneyDetailViewHolder.timeText = (TextView) convertView.findViewById(R.id.time);
			moneyDetailViewHolder.moneyText = (TextView) convertView.findViewById(R.id.subtract_money);
			convertView.setTag(moneyDetailViewHolder);
		} else {
			moneyDetailViewHolder = (MoneyDetailViewHolder) convertView.getTag();
		}
		// Switching on a String compares with equals, so a null type throws NullPointerException
		// rather than reaching default.
		switch (moneyDetail.getType()) {
			// Codes 1 and 2 are shown with "+" and codes 3 and 4 with "-". For example, type "3"
			// with money -30 gives "-30.00".
			case "1":
				moneyDetailViewHolder.typeText.setText(R.string.tui_guang_huo_de);
				moneyDetailViewHolder.moneyText.setText("+" + moneyFormat.format(moneyDetail.getMoney().abs()));
				break;
			case "2":
				moneyDetailViewHolder.typeText.setText(R.string.jiang_li_jin_e);
				moneyDetailViewHolder.moneyText.setText("+" + moneyFormat.format(moneyDetail.getMoney().abs()));
				break;
			case "3":
				moneyDetailViewHolder.typeText.setText(R.string.yin_hang_ka_ti_xian);
				moneyDetailViewHolder.moneyText.setText("-" + moneyFormat.format(moneyDetail.getMoney().abs()));
				break;
			case "4":
				moneyDetailViewHolder.typeText.setText(R.string.zhi_fuo_bao_ti_xian);
				moneyDetailViewHolder.moneyText.setText("-" + moneyFormat.format(moneyDetail.getMoney().abs()));
				break;
			default:
				moneyDetailViewHolder.typeText.setText(R.string.wei_zhi);
				// Unknown codes get the wei_zhi label and an unsigned amount; for example, 7.5
				// shows as "7.50".
				moneyDetailViewHolder.moneyText.setText("" + moneyFormat.format(moneyDetail.getMoney().abs()));
				break;
		}
		
		// The balance is formatted without abs(), so a negative balance keeps its own minus sign
		// after the yu_er prefix.
		moneyDetailViewHolder.balanceText.setText(context.getString(R.string.yu_er) + moneyFormat.format(moneyDetail.getExtenderBalance()));
		moneyDetailViewHolder.timeText.setText(dateFormat.format(moneyDetail.getCreatTime()));
		return convertView;
	}
	
	class MoneyDetailViewHolder {
		TextView typeText;
		TextView balanceText;
		TextView timeText;
		TextView moneyText;
	}
}
