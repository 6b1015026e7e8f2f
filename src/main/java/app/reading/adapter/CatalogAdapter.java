/*
 * Shows a book's catalog as one text line per entry. Each row is inflated once, and its single
 * TextView is reused through a holder kept in the view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.RenBookCatalog;

public class CatalogAdapter extends BaseListAdapter<RenBookCatalog> {

	public CatalogAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RenBookCatalog catalog = items.get(position);
		CatalogViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_book_catalog, null);
			viewHolder = new CatalogViewHolder();
			viewHolder.catalogText = (TextView) convertView.findViewById(R.id.text_catalog);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CatalogViewHolder) convertView.getTag();
		}

		// Every bind overwrites the text, so a recycled row never keeps the previous entry's
		// title.
		viewHolder.catalogText.setText(catalog.getText());
		return convertView;
	}

	class CatalogViewHolder{
		TextView catalogText;
	}
}
