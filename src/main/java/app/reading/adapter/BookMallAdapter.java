/*
 * Binds book-mall results into list rows, reusing each row's views through a holder kept in the
 * view tag. Each row shows name, author, ISBN, publisher, a struck-through reference price beside
 * the selling price, and a discount figure. The discount is worked out from the two prices with
 * BigDecimal arithmetic and hidden when it is not below the full price.
 */
package app.reading.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BookMallAdapter extends BaseListAdapter<JDBook> {

	public BookMallAdapter(Context context) {
		super(context);
	}

	private String keyword = "";
	private boolean showDiscount = true;
	
	public void setKeyword(String keyword){
		this.keyword = keyword;
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BookMallViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_book_mall, null);
			viewHolder = new BookMallViewHolder();
			viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.image_book);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.text_book_name);
			viewHolder.writerText = (TextView) convertView.findViewById(R.id.text_writer_name);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.text_content);
			viewHolder.publisherText = (TextView) convertView.findViewById(R.id.text_publisher);
			viewHolder.jdPriceText = (TextView) convertView.findViewById(R.id.text_jdprice);
			viewHolder.priceText = (TextView) convertView.findViewById(R.id.text_price);
			viewHolder.discountText = (TextView) convertView.findViewById(R.id.text_discount);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (BookMallViewHolder) convertView.getTag();
		}

		JDBook book = items.get(position);
		viewHolder.nameText.setText(book.getBookname());
		viewHolder.writerText.setText(context.getResources().getString(R.string.author)+book.getAuthor());
		// A missing or empty ISBN still shows the label, with nothing after it.
		viewHolder.contentText.setText(TextUtils.isEmpty(book.getIsbn())?"ISBN：":"ISBN："+book.getIsbn());
		viewHolder.publisherText.setText(context.getResources().getString(R.string.press)+book.getPress());
		viewHolder.jdPriceText.setText(context.getString(R.string.text_rmb)+book.getJdPrice());
		// This struck-through price is the reference that the discount below is computed against.
		viewHolder.jdPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		viewHolder.priceText.setText(context.getString(R.string.text_rmb)+book.getPrice());
		// Multiplies the selling price by ten and divides by the reference price to five places,
		// then rounds half-up to one place. This gives the price in tenths of the reference: 25
		// over 50 gives 250/50 = 5.0, and 42 over 50 gives 8.4.
		BigDecimal temp = book.getPrice().multiply(new BigDecimal(10)).divide(book.getJdPrice(),5, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_HALF_UP);
		// Because the value has one decimal place, it is hidden only when it rounds to 10.0 or
		// more. For example, equal prices give 10.0 and hide it. INVISIBLE keeps the row's layout
		// space.
		if (temp.compareTo(new BigDecimal(9.95))==1 ) { //大于原价的，不显示
			viewHolder.discountText.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.discountText.setVisibility(View.VISIBLE);
		}
		// The text is set even when hidden. The pattern drops a trailing zero, so 5.0 shows as 5
		// and 8.4 stays 8.4.
		viewHolder.discountText.setText("["+discountFormat.format(temp)+context.getString(R.string.zhe)+"]");
		ImageLoaderUtils.displayBook(context,viewHolder.coverImage,book.getCover());
		return convertView;
	}

	/**
	 * Shows at most one fraction digit and never forces zeros.
	 */
	DecimalFormat discountFormat = new DecimalFormat("#.#");
	
	class BookMallViewHolder{
		ImageView coverImage;
		TextView nameText;
		TextView writerText;
		TextView contentText;
		TextView publisherText;
		TextView priceText;
		TextView jdPriceText;
		TextView discountText;
	}
}
