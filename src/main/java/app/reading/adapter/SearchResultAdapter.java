/*
 * Binds search results (BookInfo) into rows showing the cover, name, author, publisher, publish
 * date, call number and a holdings line. Each label comes from a string resource, and a null field
 * is shown as empty text after it. The library's system status id, read from MainApplication on
 * each bind, decides the holdings text and whether the call number line may be hidden.
 */
package app.reading.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * 查询结果Adapter
 */
public class SearchResultAdapter extends BaseListAdapter<BookInfo> {

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultHolder holder;
        // The item is fetched before the recycled-view check. New rows inflate and cache their
        // views in a holder stored as the tag.
        BookInfo book = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.list_item_search, null);
            holder = new SearchResultHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_search);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_search_name);
            holder.authorView = (TextView) convertView
                    .findViewById(R.id.tv_search_author);
            holder.pressView = (TextView) convertView
                    .findViewById(R.id.tv_search_press);
            holder.publishTimeView = (TextView) convertView
                    .findViewById(R.id.tv_press_time);
            holder.codeView = (TextView) convertView
                    .findViewById(R.id.search_code);
            holder.stateView = (TextView) convertView
                    .findViewById(R.id.tv_library_state);
            holder.codeLayout = (LinearLayout) convertView.findViewById(R.id.ll_search_code);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultHolder) convertView.getTag();
        }
        holder.nameView.setText(book.getNAME());
        holder.authorView.setText(context.getResources().getString(
                R.string.author)
                + (book.getAuthor() == null ? "" : book.getAuthor()));
        holder.pressView.setText(context.getResources().getString(
                R.string.press)
                + (book.getPublisher() == null ? "" : book.getPublisher()));
        holder.publishTimeView.setText(context.getString(R.string.chu_ban_shi_jian) + (book.getPUBLISH_DATE() == null ? "" : book.getPUBLISH_DATE()));
        holder.codeView.setText(context.getResources().getString(
                R.string.cable_number)
                + (book.getSEARCH_CODE() == null ? "" : book.getSEARCH_CODE()));
        // Status 1 shows guan_cang_ling with the size of ITEMS, or 0 when that list is null.
        // Status 2 shows lendable and total counts, so 3 and 5 give ke_jie(3)/guan_chang(5).
        // Status 5 clears the line. Status 4 and any other status set nothing.
        int statusId = MainApplication.getInstance().getLibrary().getSystemStatusId();
        switch (statusId) {
            case 1:
                holder.stateView.setText(context.getString(R.string.guan_cang_ling)
                        + (book.getITEMS() == null ? "0" : book.getITEMS().size()));
                break;
            case 2:
                holder.stateView.setText(context.getString(R.string.ke_jie) + "(" + book.getLendNum() + ")/" + context.getString(R.string.guan_chang) + "(" + book.getTotalNum() + ")");
                break;
            case 4:
                break;
            case 5:
                holder.stateView.setText("");
                break;
            default:
                break;
        }

        // A non-empty ISBN is formatted into picByIsbnUrl to load the cover; otherwise the
        // placeholder is set.
        if (book.getISBN() != null && book.getISBN().length() > 0) {
            ImageLoaderUtils.displayBook(context, holder.cover, String.format(ApiUrls.picByIsbnUrl, book.getISBN()));
        } else {
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }

        // The call number line is hidden only for status 4 with a null SEARCH_CODE. Every other
        // case makes it visible, which undoes a hide left on a reused row.
        if (statusId != 4) {
            holder.codeView.setVisibility(View.VISIBLE);
        } else {
            if (book.getSEARCH_CODE() == null) {
                holder.codeView.setVisibility(View.GONE);
            } else {
                holder.codeView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    class SearchResultHolder {
        ImageView cover;
        TextView nameView;
        TextView authorView;
        TextView pressView;
        TextView publishTimeView;
        TextView codeView;
        TextView stateView;
        LinearLayout codeLayout;
    }

}
