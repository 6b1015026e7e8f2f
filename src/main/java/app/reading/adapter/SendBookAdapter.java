/*
 * Lists send-book requests, each row showing cover, title, author, press, a colored status label,
 * an optional reply and a cancel control. getView picks the label text and color from the numeric
 * status id and decides whether the cancel control stays visible; taps on it go to
 * CancelSendClickListener with the book and row position. loadSendBooks shows the adapter's
 * loading indicator and requests the list through SendBookClient, handing the result to a
 * CancelSendCallback built with this adapter and the caller's type.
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
import com.meldabex.reading.bean.SendBook;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.SendBookClient;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class SendBookAdapter extends BaseListAdapter<SendBook> {

    public SendBookAdapter(Context context){
        super(context);
    }

    /**
     * The type is given only to the callback, not to the request itself.
     */
    final void loadSendBooks(long id,int type){
        showLoading();
        SendBookClient client = new SendBookClient(context);
        client.getSendBook(id,new CancelSendCallback(this,type));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        SendBookViewHolder holder =null;
        SendBook book = items.get(position);
        if (convertView == null) {
            holder = new SendBookViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_send_book, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_book_icon);
            holder.bookName = (TextView) convertView.findViewById(R.id.tv_book_name);
            holder.author = (TextView) convertView.findViewById(R.id.tv_author);
            holder.publisher = (TextView) convertView.findViewById(R.id.tv_publisher);
            holder.state = (TextView) convertView.findViewById(R.id.tv_state);
            holder.cancelFind = (TextView)convertView.findViewById(R.id.cancel_find);
            holder.reason = (TextView) convertView.findViewById(R.id.reason);
            convertView.setTag(holder);
        } else {
            holder = (SendBookViewHolder) convertView.getTag();
        }
        // A row with no ISBN gets the icon_null drawable; otherwise the cover is loaded by
        // formatting ApiUrls.picByIsbnUrl with the ISBN.
        if(book.getIsbn() !=null && book.getIsbn().length()>0) {
            String url = String.format(ApiUrls.picByIsbnUrl, book.getIsbn());
            ImageLoaderUtils.displayBook(context, holder.icon, url);
        }else{
            holder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_null));
        }
        // These defaults are reset on every bind because a recycled row may still carry a hidden
        // cancel control or a shown reason from an earlier book.
        holder.cancelFind.setVisibility(View.VISIBLE);
        holder.reason.setVisibility(View.GONE);
        // The status id is narrowed to int, then widened back to long for the comparisons with 1
        // to 5.
        long statusId=book.getSendBookStatusId().intValue();
        // Status 1 is the only one that leaves the cancel control visible; statuses 2 to 5 hide it
        // with INVISIBLE, which keeps its space in the layout. An id outside 1 to 5 leaves the
        // state text and color the row showed before.
        if(statusId==1){//待处理
            holder.state.setText(R.string.dai_chu_li);
            holder.state.setBackgroundColor(ContextCompat.getColor(context,R.color.ribbon7));
        }else if(statusId==2){//送书中
            holder.state.setText(R.string.song_shu_zhong);
            holder.cancelFind.setVisibility(View.INVISIBLE);
            holder.state.setBackgroundColor(ContextCompat.getColor(context,R.color.ribbon7));
        }else if(statusId==3){//已送达
            holder.state.setText(R.string.yi_song_da);
            holder.cancelFind.setVisibility(View.INVISIBLE);
            holder.state.setBackgroundColor(ContextCompat.getColor(context,R.color.main_yellow));
        }else if(statusId==4){//已取消
            holder.state.setText(R.string.yi_qu_xiao);
            holder.cancelFind.setVisibility(View.INVISIBLE);
            holder.state.setBackgroundColor(ContextCompat.getColor(context,R.color.ribbon6));
        }else if(statusId==5){//未找到
            holder.state.setText(R.string.wei_zhao_dao);
            holder.cancelFind.setVisibility(View.INVISIBLE);
            holder.state.setBackgroundColor(ContextCompat.getColor(context,R.color.time_out_red));
        }
        // A non-empty reply overrides the status: the cancel control is hidden and the reason line
        // shows the R.string.hui_fu text followed by the reply, even for status 1.
        if(!TextUtils.isEmpty(book.getReply())){
            holder.cancelFind.setVisibility(View.INVISIBLE);
            holder.reason.setVisibility(View.VISIBLE);
            holder.reason.setText(context.getString(R.string.hui_fu)+book.getReply());
        }
        holder.bookName.setText(book.getTitle());
        // Null author and press show a single space so a recycled row does not keep the previous
        // book's text.
        holder.author.setText(book.getAuthor()==null?" ":book.getAuthor());
        holder.publisher.setText(book.getPress()!=null?book.getPress():" ");
        holder.cancelFind.setText(R.string.qu_xiao_song_shu);
        // A new listener per bind ties the cancel control to this row's book and position.
        holder.cancelFind.setOnClickListener(new CancelSendClickListener(this,book,position));
        return convertView;
    }
    class SendBookViewHolder {
        ImageView icon;
        TextView bookName;
        TextView author;
        TextView publisher;
        TextView state;
        TextView cancelFind;
        TextView reason;
    }
}
