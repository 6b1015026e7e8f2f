/*
 * Binds bookshelf entries into list rows with cover, name, author and introduction. A row's views
 * are looked up once and cached in a holder stored as the view tag. It reuses the recommendation
 * row layout.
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
import com.meldabex.reading.bean.RenBookshelf;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class BookshelfAdapter extends BaseListAdapter<RenBookshelf> {

	public BookshelfAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The item is read before the row is prepared, so a bad position fails here before
		// anything is inflated.
		RenBookshelf bookshelf = items.get(position);
		BookshelfViewHolder viewHolder;
		if (convertView == null) {
			// Only a fresh row is inflated and searched. Recycled rows come back with their holder
			// already in the tag.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_ren_book_recommend, null);
			viewHolder = new BookshelfViewHolder();
			viewHolder.coverImage = (ImageView) convertView.findViewById(R.id.image_book);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.text_book_name);
			viewHolder.recommendStateText = (TextView) convertView.findViewById(R.id.recommend_state);
			viewHolder.writerText = (TextView) convertView.findViewById(R.id.text_writer_name);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.text_content);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (BookshelfViewHolder) convertView.getTag();
		}

		ImageLoaderUtils.displayBook(context,viewHolder.coverImage, bookshelf.getPic());
		viewHolder.nameText.setText(bookshelf.getBookname());
		viewHolder.writerText.setText(bookshelf.getAuthor());
		viewHolder.contentText.setText(bookshelf.getIntroduce());
		// That layout includes a recommendation-state label which these rows never use. It is
		// hidden on every bind, which also covers recycled rows.
		viewHolder.recommendStateText.setVisibility(View.GONE);
		return convertView;
	}

	class BookshelfViewHolder{
		ImageView coverImage;
		TextView nameText;
		TextView recommendStateText;
		TextView writerText;
		TextView contentText;
	}
}
