/*
 * Shows a personal page as rows, each with a name label, a horizontal strip of books, an empty
 * hint and a details link. Rows are recycled through PersonalListHolder. Each bind builds a new
 * BookRecyclerAdapter for the row's book list. It hooks up BookListItemClickListener to open a
 * book and PersonalListNavigationListener to open the screen for that row index.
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
import com.meldabex.reading.bean.RenPersonalList;

import java.util.List;

public class PersonalListAdapter extends BaseListAdapter<RenPersonalList> {

    public PersonalListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        RenPersonalList personalList = items.get(i);
        PersonalListHolder holder;
        if (convertView == null) {
            // Inflated only when no view is recycled; the found views are cached in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ren_main_list, null);
            holder = new PersonalListHolder();
            holder.bookRecycler = convertView.findViewById(R.id.main_list_book);
            holder.emptyView = convertView.findViewById(R.id.null_data);
            holder.tagView = convertView.findViewById(R.id.text_main_tag);
            holder.detailsView = convertView.findViewById(R.id.text_main_details);
            convertView.setTag(holder);
        } else {
            holder = (PersonalListHolder) convertView.getTag();
        }
        holder.tagView.setText(personalList.getName());
        List list = personalList.getBookList();

        // A staggered grid with one horizontal span lays the books side by side in a single line.
        holder.bookRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // A new adapter on every bind means a recycled row never shows the previous row's books.
        BookRecyclerAdapter shareRenBookAdapter = new BookRecyclerAdapter(context);
        shareRenBookAdapter.setData(list);
        // A null or empty list shows the empty hint.
        if (list == null || list.size() == 0) {
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.GONE);
        }
        // The listener gets the same list given to the adapter, so click positions match list
        // entries.
        shareRenBookAdapter.setOnItemClickListener(new BookListItemClickListener(this, list));
        holder.bookRecycler.setAdapter(shareRenBookAdapter);

        // The row index decides which screen the details link opens.
        holder.detailsView.setOnClickListener(new PersonalListNavigationListener(this, i, personalList));

        return convertView;
    }

    /**
     * Cached views of one row.
     */
    class PersonalListHolder {
        RecyclerView bookRecycler;
        TextView tagView, detailsView, emptyView;
    }
}
