/*
 * Drives a list of book sections on the PDA shopping screen: setInfo turns a PDAShoppingInfo into
 * an ordered list of title/data maps, one per non-empty book list, and each row shows one
 * section's title, a grid of its books through BookGridAdapter, and either a change control or a
 * header link. Sections are identified by their localized title string, which getView and
 * updateGuessYouLike compare against R.string.cai_ni_xi_huan to find the section with the change
 * control. Grid taps go to BookItemClickListener and header taps open PDABookListActivity through
 * PdaBookListClickListener.
 */
package app.reading.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.DTABookInfo;
import com.meldabex.reading.bean.PDAShoppingInfo;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.ui.activity.PDAShoppingActivity;
import com.meldabex.reading.ui.customview.ScrollGridView;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdaShoppingAdapter extends BaseAdapter {

    final PDAShoppingActivity activity;
    private PDAShoppingInfo info;
    /**
     * Each map holds a "title" String and a "data" List<DTABookInfo>; getView and BookGridAdapter
     * cast these keys back, so any new section must use the same keys and types.
     */
    private List<Map<String, Object>> sections = new ArrayList<>();
    /**
     * Rows show their divider while this is -1, its starting value.
     */
    private int selectedIndex = -1;

    public PdaShoppingAdapter(PDAShoppingActivity activity) {
        this.activity = activity;
    }

    public void startRotateAnimation(ImageView img) {
        Animation rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);
        if (rotateAnim == null) {
            img.setAnimation(rotateAnim);
        }
        img.startAnimation(rotateAnim);
    }

    /**
     * Swaps the book list of the section titled R.string.cai_ni_xi_huan and refreshes; the first
     * match ends the loop, and if setInfo left that section out because its list was empty or
     * null, nothing changes.
     */
    public void updateGuessYouLike(ListView listView, List<DTABookInfo> guessYouLikeList) {
        for (int i = 0; i < sections.size(); i++) {
            if (activity.getString(R.string.cai_ni_xi_huan).equals(sections.get(i).get("title"))) {
                sections.get(i).put("data", guessYouLikeList);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * A null info keeps the previous info and sections but still notifies the list. Non-null info
     * rebuilds sections in a fixed order: hotBookList, recommendationList, newBookList,
     * chooseBookTopList, guessYouLikeList; e.g. if only newBookList and guessYouLikeList have
     * books, the list shows two rows in that order.
     */
    public void setInfo(PDAShoppingInfo info) {
        if (info != null) {
            this.info = info;
        }
        if (info != null) {
            // Clearing first keeps a repeated setInfo from stacking duplicate sections.
            sections.clear();
            List<DTABookInfo> hotBookList = info.getHotBookList();
            List<DTABookInfo> chooseBookTopList = info.getChooseBookTopList();
            List<DTABookInfo> recommendationList = info.getRecommendationList();
            List<DTABookInfo> newBookList = info.getNewBookList();
            List<DTABookInfo> guessYouLikeList = info.getGuessYouLikeList();
            // Null and empty lists are skipped, so setInfo never adds a section whose grid would
            // be empty.
            if (hotBookList != null && hotBookList.size() != 0) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("title", activity.getString(R.string.re_me_tu_shu));
                map1.put("data", hotBookList);
                sections.add(map1);
            }

            if (recommendationList != null && recommendationList.size() != 0) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("title", activity.getString(R.string.ji_pin_tui_jian));
                map2.put("data", recommendationList);
                sections.add(map2);
            }

            if (newBookList != null && newBookList.size() != 0) {
                Map<String, Object> map3 = new HashMap<>();
                map3.put("title", activity.getString(R.string.xin_shu_shang_jia));
                map3.put("data", newBookList);
                sections.add(map3);
            }

            if (chooseBookTopList != null && chooseBookTopList.size() != 0) {
                Map<String, Object> map4 = new HashMap<>();
                map4.put("title", activity.getString(R.string.jian_gou_bang_dan));
                map4.put("data", chooseBookTopList);
                sections.add(map4);
            }

            if (guessYouLikeList != null && guessYouLikeList.size() != 0) {
                Map<String, Object> map5 = new HashMap<>();
                map5.put("title", activity.getString(R.string.cai_ni_xi_huan));
                map5.put("data", guessYouLikeList);
                sections.add(map5);
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are built from sections directly in getView, not through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String, Object> item = sections.get(position);
        ShoppingViewHolder holder = null;
        // A new row is inflated only when no recycled view is given; otherwise the holder stored
        // as its tag supplies the child views.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_shopping_like, null);
            holder = new ShoppingViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.changeLayout = (LinearLayout) convertView.findViewById(R.id.ll_change);
            holder.changeIcon = (ImageView) convertView.findViewById(R.id.iv_change);
            holder.titleGoto = (LinearLayout) convertView.findViewById(R.id.tv_title_goto);
            holder.gridView = (ScrollGridView) convertView.findViewById(R.id.gv_list);
            holder.divider = convertView.findViewById(R.id.v_divider);
            convertView.setTag(holder);
        } else {
            holder = (ShoppingViewHolder) convertView.getTag();
        }
        String title = (String) item.get("title");
        holder.title.setText(title);
        // A fresh BookGridAdapter is set on every bind, so a recycled row shows the current
        // section's books and cap rather than the previous section's.
        holder.gridView.setAdapter(new BookGridAdapter(item));
        final List<DTABookInfo> mList = (List<DTABookInfo>) item.get("data");
        // The listener receives the section's full list, while the grid shows only its first 3 or
        // 6 entries, so grid positions index the start of this list.
        holder.gridView.setOnItemClickListener(new BookItemClickListener(this, mList));
        // Only the section titled R.string.cai_ni_xi_huan shows the change control and hides the
        // header link; every other section does the reverse. Both visibilities are set on each
        // bind because rows are recycled.
        if (activity.getString(R.string.cai_ni_xi_huan).equals(title)) {
            holder.changeLayout.setVisibility(View.VISIBLE);
            holder.titleGoto.setVisibility(View.GONE);
        } else {
            holder.changeLayout.setVisibility(View.GONE);
            holder.titleGoto.setVisibility(View.VISIBLE);
        }
        if (selectedIndex == -1){
            holder.divider.setVisibility(View.VISIBLE);
        } else{
            holder.divider.setVisibility(View.GONE);
        }
        // Listeners are replaced on each bind so a recycled row's header link carries its current
        // title.
        holder.changeLayout.setOnClickListener(new ChangeImageClickListener(this));
        holder.titleGoto.setOnClickListener(new PdaBookListClickListener(this, title));

        return convertView;
    }

    class ShoppingViewHolder {
        TextView title;
        LinearLayout changeLayout;
        LinearLayout titleGoto;
        ImageView changeIcon;
        ScrollGridView gridView;
        View divider;
    }

    /**
     * Grid adapter for one section, built from the section map's title and data; it caps how many
     * books show and marks the first three cells of the R.string.jian_gou_bang_dan section with
     * rank images.
     */
    class BookGridAdapter extends BaseAdapter {
        private List<DTABookInfo> books = new ArrayList<>();
        private final String title;

        public BookGridAdapter(Map<String, Object> item) {
            books = (List<DTABookInfo>) item.get("data");
            title = (String) item.get("title");
        }

        /**
         * The R.string.jian_gou_bang_dan section shows at most 3 books and every other section at
         * most 6; shorter lists show in full. E.g. 10 books show 3 in that section and 6
         * elsewhere, while 2 books show 2 in either.
         */
        @Override
        public int getCount() {
            if (activity.getString(R.string.jian_gou_bang_dan).equals(title)) {
                if (books.size() > 3) {
                    return 3;
                }
            } else {
                if (books.size() > 6) {
                    return 6;
                }
            }
            return books.size();
        }

        @Override
        public DTABookInfo getItem(int position) {
            return books.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is inflated anew; the passed convertView is not reused.
            convertView = View.inflate(activity, R.layout.item_guess_image, null);
            ImageView bookIcon = (ImageView) convertView.findViewById(R.id.iv_image);
            ImageView bookTop = (ImageView) convertView.findViewById(R.id.iv_top);
            TextView bookName = (TextView) convertView.findViewById(R.id.tv_book_name);
            TextView bookAuthor = (TextView) convertView.findViewById(R.id.tv_book_author);
            // The cover URL is built by formatting ApiUrls.picByIsbnUrl with the book's ISBN.
            String url = String.format(ApiUrls.picByIsbnUrl, getItem(position).getIsbn());
            ImageLoaderUtils.displayBook(activity, bookIcon, url);
            bookName.setText(getItem(position).getBookName());
            bookAuthor.setText(getItem(position).getAuthor());
            // Positions 0, 1 and 2 get the top_1, top_2 and top_3 images; any other cell, and
            // every cell in other sections, hides the badge.
            if (activity.getString(R.string.jian_gou_bang_dan).equals(title)) {
                if (position == 0) {
                    bookTop.setVisibility(View.VISIBLE);
                    bookTop.setImageResource(R.drawable.top_1);
                } else if (position == 1) {
                    bookTop.setVisibility(View.VISIBLE);
                    bookTop.setImageResource(R.drawable.top_2);
                } else if (position == 2) {
                    bookTop.setVisibility(View.VISIBLE);
                    bookTop.setImageResource(R.drawable.top_3);
                } else {
                    bookTop.setVisibility(View.GONE);
                }
            } else {
                bookTop.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
