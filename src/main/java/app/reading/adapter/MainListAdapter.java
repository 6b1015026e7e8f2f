/*
 * Builds the home list, where each row is a titled section with a horizontal list of books and a
 * details link. Every bind gives the row's RecyclerView a new layout manager and RenBookAdapter,
 * so recycled rows show the current section's books. Tapping a book opens its details, and tapping
 * the link opens the section's full list.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.RenMainList;

import java.util.List;

public class MainListAdapter extends BaseListAdapter<RenMainList> {
	public MainListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RenMainList mainList = items.get(position);
		MainListViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_ren_main_list, null);
			viewHolder = new MainListViewHolder();
			viewHolder.bookRecycler = (RecyclerView) convertView.findViewById(R.id.main_list_book);
			viewHolder.tagText = (TextView) convertView.findViewById(R.id.text_main_tag);
			viewHolder.detailsText = (TextView) convertView.findViewById(R.id.text_main_details);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (MainListViewHolder) convertView.getTag();
		}
		viewHolder.tagText.setText(mainList.getName());
		
		List books = mainList.getBookList();
		// One span with horizontal orientation lays the books out in a single scrolling row.
		viewHolder.bookRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
		RenBookAdapter adapter = new RenBookAdapter(context);
		adapter.setBooks(books);
		// The click listener gets the same list as the adapter, so each position maps to the book
		// displayed there.
		adapter.setItemClickListener(new BookItemClickListener3(this, books));
		viewHolder.bookRecycler.setAdapter(adapter);
		viewHolder.detailsText.setOnClickListener(new OpenBookListListener(this, mainList));
		return convertView;
	}

	class MainListViewHolder{
		RecyclerView bookRecycler;
		TextView tagText;
		TextView detailsText;
	}
}
