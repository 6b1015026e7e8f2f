/*
 * Binds purchase records (BuyRecordInfo) into rows showing the cover, name, author and publisher
 * from the record's JDBook, a coloured status label, an optional reason line and a cancel button.
 * The status id decides the label text and colour, whether cancel stays visible, and which prefix
 * goes before the reason. Each cancel button gets a CancelBuyRecordClickListener with its record
 * and position. cancelOrder shows the loader and calls BookService with a CancelBuyCallback, which
 * dismisses the loader and reloads the hosting activity's data when the result code is not 0.
 */
package app.reading.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BuyRecordInfo;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.utils.ImageLoaderUtils;

/**
 * 购书记录
 */
public class BuyRecordAdapter extends BaseListAdapter<BuyRecordInfo> {

    public BuyRecordAdapter(Context context) {
        super(context);
    }

    /**
     * The id goes to BookService.getOrderById. The showLoading here is matched by a dismissLoading
     * on every path of CancelBuyCallback.
     */
    void cancelOrder(long id) {
        showLoading();
        BookService service = new BookService(context);
        service.getOrderById(id, new CancelBuyCallback(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows inflate the layout and cache their view references in a holder tag; recycled
        // rows reuse that holder, so every view state below has to be set again.
        BuyRecordHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buy_book, null);
            holder = new BuyRecordHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.iv_book_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_book_name);
            holder.authorView = (TextView) convertView.findViewById(R.id.tv_author);
            holder.publisherView = (TextView) convertView.findViewById(R.id.tv_publisher);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
            holder.cancelView = (TextView) convertView.findViewById(R.id.cancel_order);
            holder.reasonView = (TextView) convertView.findViewById(R.id.reason);
            convertView.setTag(holder);
        } else {
            holder = (BuyRecordHolder) convertView.getTag();
        }
        BuyRecordInfo buyBook = items.get(position);
        int status = buyBook.getBuyBookRecordStatusId();
        // These are reset before the switch because rows are recycled. Cancel defaults to visible
        // and the reason to hidden, and only the status cases below change them.
        holder.cancelView.setVisibility(View.VISIBLE);
        holder.reasonView.setVisibility(View.GONE);

        // Status 1 keeps cancel visible and shows no reason. Status 2 hides cancel and, if a
        // reason exists, prefixes it with ju_jue_li_you. Statuses 3 to 6 hide cancel and prefix a
        // non-empty reason with hui_fu. Status 7 hides cancel and shows no reason. Any other
        // status sets no label.
        switch (status) {
            case 1:
                holder.stateView.setText(R.string.dai_shen_he);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                break;
            case 2:
                holder.stateView.setText(R.string.ju_jue);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.time_out_red));
                holder.cancelView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(buyBook.getContentReason())) {
                    holder.reasonView.setVisibility(View.VISIBLE);
                    holder.reasonView.setText(new StringBuilder().append(context.getString(R.string.ju_jue_li_you)).append(buyBook.getContentReason()).toString());
                }
                break;
            case 3:
                holder.stateView.setText(R.string.tong_yi_gou_mai);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                holder.cancelView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(buyBook.getContentReason())) {
                    holder.reasonView.setVisibility(View.VISIBLE);
                    holder.reasonView.setText(new StringBuilder().append(context.getString(R.string.hui_fu)).append(buyBook.getContentReason()).toString());
                }
                break;
            case 4:
                holder.stateView.setText(R.string.dai_shou_huo);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon7));
                holder.cancelView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(buyBook.getContentReason())) {
                    holder.reasonView.setVisibility(View.VISIBLE);
                    holder.reasonView.setText(new StringBuilder().append(context.getString(R.string.hui_fu)).append(buyBook.getContentReason()).toString());
                }
                break;
            case 5:
                holder.stateView.setText(R.string.yi_shou_huo_zi_jie);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.out_time_red));
                holder.cancelView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(buyBook.getContentReason())) {
                    holder.reasonView.setVisibility(View.VISIBLE);
                    holder.reasonView.setText(new StringBuilder().append(context.getString(R.string.hui_fu)).append(buyBook.getContentReason()).toString());
                }
                break;
            case 6:
                holder.stateView.setText(R.string.yi_gui_huan);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.main_yellow));
                holder.cancelView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(buyBook.getContentReason())) {
                    holder.reasonView.setVisibility(View.VISIBLE);
                    holder.reasonView.setText(new StringBuilder().append(context.getString(R.string.hui_fu)).append(buyBook.getContentReason()).toString());
                }
                break;
            case 7:
                holder.stateView.setText(R.string.yi_qu_xiao);
                holder.stateView.setBackgroundColor(ContextCompat.getColor(context, R.color.ribbon6));
                holder.cancelView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // getJdBook is dereferenced without a check, so each record's JDBook must be non-null
        // here. A null or empty name, author or press is shown as empty text.
        JDBook jdBook = buyBook.getJdBook();
        holder.nameView.setText(jdBook.getBookname() == null ? "" : jdBook.getBookname());
        holder.authorView.setText(TextUtils.isEmpty(jdBook.getAuthor()) ? "" : jdBook.getAuthor());
        holder.publisherView.setText(!TextUtils.isEmpty(jdBook.getPress()) ? jdBook.getPress() : "");
        // A non-empty cover string is used directly as the image address; otherwise the
        // placeholder replaces any image left by a recycled row.
        if (buyBook.getJdBook().getCover() != null && buyBook.getJdBook().getCover().length() > 0) {
            ImageLoaderUtils.displayBook(context, holder.cover, buyBook.getJdBook().getCover());
        } else {

            holder.cover.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_null));
        }
        // The listener is set again on each bind so the reused button targets this row's record
        // and position.
        holder.cancelView.setOnClickListener(new CancelBuyRecordClickListener(this, buyBook, position));
        return convertView;
    }

    /**
     * View references found once per inflated row and stored as that row's tag.
     */
    class BuyRecordHolder {
        ImageView cover;
        TextView nameView;
        TextView authorView;
        TextView publisherView;
        TextView stateView;
        TextView cancelView;
        TextView reasonView;
    }

}
