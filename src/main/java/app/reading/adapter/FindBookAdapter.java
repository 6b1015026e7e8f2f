/*
 * Lists find-book requests, binding each FindBook to a recycled row through FindBookViewHolder,
 * with a cancel button on each row. The cancel button opens CancelFindClickListener's dialog,
 * whose confirm step calls cancelFind here. cancelFind shows loading and sends the request through
 * FindBookClient, and CancelFindCallback later hides loading and removes the row on success. Each
 * row's state label, color and button visibility are worked out again on every bind.
 */
package app.reading.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.FindBookClient;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class FindBookAdapter extends BaseListAdapter<FindBook> {
    public FindBookAdapter(Context context) {
        super(context);
    }

    /**
     * Called from ConfirmDeleteClickListener with the item's id and row index; the index travels
     * on to CancelFindCallback, which removes that entry on success.
     */
    final void cancelFind(long id, final int position) {
        showLoading();
        new FindBookClient(context).loadFindBook(id, new CancelFindCallback(this, position));

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FindBook book = items.get(position);
        FindBookViewHolder holder;
        // Only a new row is inflated and has its child views looked up; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            holder = new FindBookViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_send, null);
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_book_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_book_name);
            holder.barcode = (TextView) convertView.findViewById(R.id.tv_barcode);
            holder.publisher = (TextView) convertView.findViewById(R.id.tv_publisher);
            holder.state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.cancelButton = (TextView) convertView.findViewById(R.id.cancel_find);
            holder.reason = (TextView) convertView.findViewById(R.id.reason);
            convertView.setTag(holder);
        } else {
            holder = (FindBookViewHolder) convertView.getTag();
        }
        // The cover URL is formed by putting the ISBN into ApiUrls.picByIsbnUrl; a null or empty
        // ISBN shows the icon_null drawable instead.
        if (book.getIsbn() != null && book.getIsbn().length() > 0) {
            ImageLoaderUtils.displayBook(context, holder.cover, String.format(ApiUrls.picByIsbnUrl, book.getIsbn()));
        } else {
            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }

        // Visibility is reset on every bind, since a recycled row may still hide the cancel button
        // or show a reply from an earlier item.
        holder.reason.setVisibility(View.GONE);
        holder.cancelButton.setVisibility(View.VISIBLE);

        // Status ids 2, 3, 4 and 5 hide the cancel button, while 1 keeps it. Any other id leaves
        // the state text and color as the recycled row had them.
        long stateId = book.getFindBookStatus().getId();
        if (stateId == 1L) {
            holder.state.setText(R.string.dai_chu_li);
            holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
        } else if (stateId == 2L) {
            holder.cancelButton.setVisibility(View.INVISIBLE);
            holder.state.setText(R.string.chai_zhao_zhong);
            holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
        } else if (stateId == 3L) {
            holder.cancelButton.setVisibility(View.INVISIBLE);
            holder.state.setText(R.string.yi_dao_dao);
            holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
        } else if (stateId == 4L) {
            holder.cancelButton.setVisibility(View.INVISIBLE);
            holder.state.setText(R.string.wei_zhao_dao);
            holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.out_time_red));
        } else if (stateId == 5L) {
            holder.state.setText(R.string.yi_qu_xiao);
            holder.state.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
            holder.cancelButton.setVisibility(View.INVISIBLE);
        }

        // A non-empty reply overrides the status: it hides the cancel button and shows the reply
        // text. For example, status 1 with a reply still has no cancel button.
        if (!TextUtils.isEmpty(book.getReply())) {
            holder.cancelButton.setVisibility(View.INVISIBLE);
            holder.reason.setVisibility(View.VISIBLE);
            holder.reason.setText(context.getString(R.string.hui_fu) + book.getReply());
        }

        holder.name.setText(book.getTitle());

        // With no barcode, the line shows the storage area instead. A null address or press
        // becomes an empty string rather than the text null.
        if(TextUtils.isEmpty(book.getBarNumber())){
            holder.barcode.setText(context.getResources().getString(R.string.save_area_name) +(book.getBookaddress()!=null?book.getBookaddress():""));
        }else{
            holder.barcode.setText(context.getString(R.string.guan_chang_ma) +(book.getBarNumber()!=null?book.getBarNumber():""));
        }
        holder.publisher.setText(book.getPress()!=null?book.getPress():"");

        holder.cancelButton.setText(R.string.qu_xia_zhao_shu);
        // A new listener on each bind ties the button to the current book and position.
        holder.cancelButton.setOnClickListener(new CancelFindClickListener(this, book, position));
        return convertView;
    }

    class FindBookViewHolder {
        ImageView cover;  // 封面图
        TextView name;// 书名
        TextView barcode;// 条形码
        TextView publisher;// 出版社
        TextView state; //状态
        TextView reason; //理由
        TextView cancelButton;// 取消查找
    }


}
