/*
 * Shows recommended books, one recycled row per RenBookRecommend with cover, title, author and
 * introduction. A state marker is visible only when the item's ifbuy value equals 1. The rows have
 * no click handling.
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
import com.meldabex.reading.bean.RenBookRecommend;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class RenBookRecommendAdapter extends BaseListAdapter<RenBookRecommend> {


    public RenBookRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RenBookRecommend renBookRecommend = items.get(position);
        RenBookRecommendViewHolder holder;
        // New rows are inflated once, and their views are cached in a RenBookRecommendViewHolder
        // held in the view tag; recycled rows fetch that holder back instead of searching again.
        if (convertView == null) {
            holder = new RenBookRecommendViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ren_book_recommend, null);
            holder.cover = (ImageView) convertView.findViewById(R.id.image_book);
            holder.name = (TextView) convertView.findViewById(R.id.text_book_name);
            holder.state = (TextView) convertView.findViewById(R.id.recommend_state);
            holder.writer = (TextView) convertView.findViewById(R.id.text_writer_name);
            holder.content = (TextView) convertView.findViewById(R.id.text_content);

            convertView.setTag(holder);
        } else {
            holder = (RenBookRecommendViewHolder) convertView.getTag();
        }

        //是否购买
        if (renBookRecommend.getIfbuy() != null && renBookRecommend.getIfbuy().equals(1)) {
            // Both branches set visibility on every bind, because a recycled row may still show
            // the marker from an earlier item. A null ifbuy takes the hidden branch.
            holder.state.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout stays the
            // same whether or not the marker shows.
            holder.state.setVisibility(View.INVISIBLE);
        }

        ImageLoaderUtils.displayBook(context, holder.cover, renBookRecommend.getPic());//封面图
        holder.name.setText(renBookRecommend.getBookname());//书名
        holder.writer.setText(renBookRecommend.getAuthor());//作者
        holder.content.setText(renBookRecommend.getIntroduce());//简介


        return convertView;
    }


    //荐购列表
    class RenBookRecommendViewHolder {
        ImageView cover;  // 封面图
        TextView state;// 是否购买
        TextView name;// 书名
        TextView writer;// 作者
        TextView content; //简介
    }


}
