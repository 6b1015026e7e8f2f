/*
 * Shows the user's gifts, each row with a photo, a redemption code and a claimed or unclaimed
 * state. The photo URL is ApiUrls.uploadUrl with the gift's photo path appended. The state decides
 * the label, the row background drawable and the label colour together. Views are recycled through
 * a MyGiftViewHolder held in the view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.MyGift;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * 我的礼品数据适配器
 */
public class MyGiftAdapter extends BaseListAdapter<MyGift> {

	public MyGiftAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyGift myGift = items.get(position);
		MyGiftViewHolder holder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_gift, null);
			holder = new MyGiftViewHolder();
			holder.itemBackground = (LinearLayout) convertView.findViewById(R.id.list_bg);
			holder.giftImage = (ImageView) convertView.findViewById(R.id.gift_image);
			holder.stateText = (TextView) convertView.findViewById(R.id.text_gift_state);
			holder.codeText = (TextView) convertView.findViewById(R.id.text_gift_code);
			convertView.setTag(holder);
		} else {
			holder = (MyGiftViewHolder) convertView.getTag();
		}

		//礼品图片
		ImageLoaderUtils.display(context, holder.giftImage, ApiUrls.uploadUrl + myGift.getPhoto());
		//设置兑换码
		holder.codeText.setText(myGift.getConvertcode());
		//设置条目中的状态值
		if (myGift.getConvertstatus().intValue() == 0) {
			// Status 0 means unclaimed and any other value is treated as claimed. A null status
			// throws on intValue().
			holder.stateText.setText(R.string.wei_ling_qu);
			holder.itemBackground.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.my_gift1));
			holder.stateText.setBackgroundColor(ContextCompat.getColor(context,R.color.main_yellow));
		} else {
			// Both branches set the text, background and colour, so a recycled row never keeps the
			// previous gift's look.
			holder.stateText.setText(R.string.yi_ling_qu);
			holder.itemBackground.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.my_gift2));
			holder.stateText.setBackgroundColor(ContextCompat.getColor(context,R.color.font_color));
		}
		
		return convertView;
	}
	
	class MyGiftViewHolder {
		LinearLayout itemBackground;
		ImageView giftImage;
		TextView stateText;
		TextView codeText;
	}
}
