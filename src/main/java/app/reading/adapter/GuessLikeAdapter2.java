/*
 * Lists librarian recommendation groups. Each row shows a title, a grid of up to six books and an
 * arrow that opens the whole group. Every bind gives the row a fresh GoodBooksAdapter over the
 * group's books, a BookItemClickListener4 for grid taps and a RecommendClickListener for the
 * arrow. The optional columns limit caps how many groups are shown and also decides whether row
 * dividers appear.
 */
package app.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢
 */

public class GuessLikeAdapter2 extends BaseListAdapter<GuessLikeInfo.LibrarianGoodBook> {

	//显示条数上限，-1为不限，同时控制分界线是否显示
	private int columns = -1;

	public GuessLikeAdapter2(Context context) {
		super(context);
	}

	/**
	 * Any limit other than -1 caps the row count and hides the dividers; a limit of 0 yields an
	 * empty list.
	 */
	public GuessLikeAdapter2(Context context, int columns) {
		super(context);
		this.columns = columns;
	}

	@Override
	public int getCount() {
		if (items == null || items.size() < 1) {
			return 0;
		}
		// With a limit, the count is the smaller of the limit and the data size. For example,
		// columns 3 with 5 groups shows 3 rows, and with 2 groups shows 2.
		return columns != -1 ? Math.min(columns, items.size()) : items.size();
	}

	@Override
	public void setItems(List<GuessLikeInfo.LibrarianGoodBook> items) {
		// A null list is ignored so the previous items stay, but observers are still notified.
		if (items != null) {
			this.items = items;
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final GuessLikeInfo.LibrarianGoodBook item = items.get(position);
		GuessLikeViewHolder guessLikeViewHolder;
		ImageView img = new ImageView(context);

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_good_like, null);
			guessLikeViewHolder = new GuessLikeViewHolder();
			guessLikeViewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
			guessLikeViewHolder.arrowIcon = (ImageView)convertView.findViewById(R.id.tv_title_goto);
			guessLikeViewHolder.bookGrid = (ScrollGridView) convertView.findViewById(R.id.gv_list);
			guessLikeViewHolder.divider = convertView.findViewById(R.id.v_divider);
			convertView.setTag(guessLikeViewHolder);
		} else {
			guessLikeViewHolder = (GuessLikeViewHolder) convertView.getTag();
		}
		//书籍标题
		guessLikeViewHolder.titleText.setText(item.getTitle());
		//书籍图书列表
		final GoodBooksAdapter goodBooksAdapter = new GoodBooksAdapter(item.getGoodBooks());
		// A new inner adapter is built on every bind, so a recycled row never shows the previous
		// group's books.
		guessLikeViewHolder.bookGrid.setAdapter(goodBooksAdapter);
		guessLikeViewHolder.bookGrid.setOnItemClickListener(new BookItemClickListener4(this,item));

		//分界线
		guessLikeViewHolder.divider.setVisibility(columns == -1 ? View.VISIBLE : View.GONE);
		// The listener captures this row's item, so the arrow opens the group that is currently
		// bound rather than the one that first created the view.
		guessLikeViewHolder.arrowIcon.setOnClickListener(new RecommendClickListener(this,item));
		return convertView;
	}
	
	class GuessLikeViewHolder {
		TextView titleText;
		ImageView arrowIcon;
		ScrollGridView bookGrid;
		View divider;

	}


	/**
	 * 书籍图片列表，最多显示6本
	 */
	class GoodBooksAdapter extends BaseAdapter {
		/**
		 * Starts as an empty list, so a null argument leaves the grid empty instead of failing in
		 * getCount.
		 */
		private List<GuessLikeInfo.GoodBooks> books =new ArrayList<>();

		public GoodBooksAdapter(List<GuessLikeInfo.GoodBooks> books) {
			if(books!=null){
				this.books=books;
			}
		}

		@Override
		public int getCount() {
			if(books.size()>6){
				return 6;
			}else{
				return books.size();
			}
		}

		@Override
		public GuessLikeInfo.GoodBooks getItem(int position) {
			return books.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new view is inflated on every call, and convertView is not used.
			View view = View.inflate(context, R.layout.item_guess_image, null);
			ImageView iv = (ImageView) view.findViewById(R.id.iv_image);
			TextView bookNameText = (TextView) view.findViewById(R.id.tv_book_name);
			TextView tvAuthor = (TextView) view.findViewById(R.id.tv_book_author);
			String imgUrl = "";
			// A null or empty cover falls back to a picture URL built by substituting the ISBN
			// into ApiUrls.picByIsbnUrl.
			if(!TextUtils.isEmpty(getItem(position).getCover())){
				imgUrl = getItem(position).getCover();
			}else{
				imgUrl = String.format(ApiUrls.picByIsbnUrl,getItem(position).getIsbn());
			}
			ImageLoaderUtils.displayBook(context, iv, imgUrl);
			bookNameText.setText(getItem(position).getBookname());
			tvAuthor.setText(getItem(position).getAuthor());
			return view;
		}
	}

}
