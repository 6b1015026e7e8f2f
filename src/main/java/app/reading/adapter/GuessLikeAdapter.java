/*
 * Shows recommendation sections in a list, where each GuessLikeInfo.Template becomes a row with a
 * title, a link view and a nested grid of book covers. The outer getView reuses rows through a
 * holder but builds a fresh GuessLikeBookAdapter and fresh click listeners on every bind, so a
 * recycled row never keeps the previous template's books. The inner adapter caps how many books
 * appear. For the borrow_top_10 template it also marks the first three books with rank badges.
 */
package app.reading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.bean.GuessLikeRoomInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class GuessLikeAdapter
        extends BaseListAdapter<GuessLikeInfo.Template> {
    GuessLikeRoomInfo roomInfo;

    public GuessLikeAdapter(Context context) {
        super(context);
    }

    public void setRoomInfo(GuessLikeRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * A null list leaves the current items in place, but the change notice is sent either way.
     */
    public void setItems(List<GuessLikeInfo.Template> list) {
        if (list != null) {
            this.items = list;
        }
        notifyDataSetChanged();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GuessLikeInfo.Template template = this.items.get(position);
        // Only a fresh inflate builds the holder; a recycled view already carries one in its tag,
        // which the next step reads back.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_guess_like, null);
            GuessLikeHolder holder = new GuessLikeHolder();
            holder.titleView = ((TextView)convertView.findViewById(R.id.tv_title));
            holder.gotoView = ((TextView)convertView.findViewById(R.id.tv_title_goto));
            holder.gridView = ((ScrollGridView)convertView.findViewById(R.id.gv_list));
            convertView.setTag(holder);
        }
        GuessLikeHolder holder = (GuessLikeHolder)convertView.getTag();
        holder.titleView.setText(template.getDescribeContent());
        // Building a new inner adapter on each bind keeps the nested grid in step with the
        // template at this position.
        holder.gridView.setAdapter(new GuessLikeBookAdapter(template.getGuessYouLikeBookList(),template.getTemplteType()));
        holder.gridView.setOnItemClickListener(new GuessLikeItemClickListener(this, template));
        holder.gotoView.setOnClickListener(new GuessLikeClickListener(this, template));
        return convertView;
    }

    /**
     * Caches the three child views, so findViewById runs only once per inflated row.
     */
    class GuessLikeHolder {
        TextView titleView;
        TextView gotoView;
        ScrollGridView gridView;

        GuessLikeHolder() {
        }
    }

    /**
     * Grid adapter for one template's books; the template type string decides the item cap and
     * whether rank badges are shown.
     */
    class GuessLikeBookAdapter extends BaseAdapter {
        private List<GuessLikeInfo.GuessYouLikeBookList> books;
        private String templateType;

        public GuessLikeBookAdapter(List<GuessLikeInfo.GuessYouLikeBookList> list, String iconType) {
            // Starts with an empty list, so a null argument gives a count of 0 instead of failing.
            this.books = new ArrayList<>();
            if (list != null) {
                this.books = list;
            }
            this.templateType = iconType;
        }

        public int getCount() {
            // Example: a borrow_top_10 template with 10 books shows 3, and any other template with
            // 10 books shows 6; a borrow_top_10 template with only 2 books falls through both
            // checks and shows 2.
            if ("borrow_top_10".equals(templateType)&&books.size()>3) {
                return 3;
            }
            if (books.size() > 6)
                return 6;
            return this.books.size();
        }

        public GuessLikeInfo.GuessYouLikeBookList getItem(int position) {
            return this.books.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new item view on every call and ignores convertView, so no view arrives
            // carrying an old badge or cover.
            convertView = View.inflate(GuessLikeAdapter.this.context, R.layout.item_guess_image, null);
            ImageView coverView = (ImageView)convertView.findViewById(R.id.iv_image);
            ImageView iv_top = convertView.findViewById(R.id.iv_top);
            TextView bookNameView = (TextView)convertView.findViewById(R.id.tv_book_name);
            TextView authorView = (TextView)convertView.findViewById(R.id.tv_book_author);
            // Uses the book's own cover when it is non-empty; otherwise it formats
            // ApiUrls.picByIsbnUrl with the ISBN as its single argument.
            String coverUrl = !TextUtils.isEmpty(getItem(position).getCover()) ? getItem(position).getCover() : String.format(ApiUrls.picByIsbnUrl, new Object[] { getItem(position).getIsbn() });
            Log.e("borrow_top_10", this.templateType == null ? "null" : this.templateType);
            if ("borrow_top_10".equals(this.templateType)){
                Log.e("borrow_top_10", this.templateType);
                // Positions 0, 1 and 2 get the first, second and third rank images, and any other
                // position hides the badge.
                switch (position){
                    case 0:
                        iv_top.setVisibility(View.VISIBLE);
                        iv_top.setImageResource(R.drawable.top_1);
                        break;
                    case 1:
                        iv_top.setVisibility(View.VISIBLE);
                        iv_top.setImageResource(R.drawable.top_2);
                        break;
                    case 2:
                        iv_top.setVisibility(View.VISIBLE);
                        iv_top.setImageResource(R.drawable.top_3);
                        break;
                    default:
                        iv_top.setVisibility(View.GONE);
                        break;
                }
            }else {
                iv_top.setVisibility(View.GONE);
            }
            ImageLoaderUtils.displayBook(GuessLikeAdapter.this.context, coverView, coverUrl);
            bookNameView.setText(getItem(position).getBookName());
            authorView.setText(getItem(position).getAuthor());
            return convertView;
        }
    }
}
