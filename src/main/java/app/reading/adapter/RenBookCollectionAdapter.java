/*
 * Shows collected books, one recycled row per RenBookCollection with cover, title, author, a
 * press/date line and a cancel button. The cancel button opens CancelCollectionClickListener's
 * confirmation dialog, which calls deleteCollection here. deleteCollection shows loading and sends
 * the request through BookShopClient, and RemoveCollectionCallback hides loading and, on code 1,
 * drops the row by position.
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
import com.meldabex.reading.bean.RenBookCollection;
import com.meldabex.reading.network.BookShopClient;
import com.meldabex.reading.utils.ImageLoaderUtils;

public class RenBookCollectionAdapter extends BaseListAdapter<RenBookCollection> {

    public RenBookCollectionAdapter(Context context) {
        super(context);
    }

    /**
     * The position is passed through to RemoveCollectionCallback, which removes items[position] on
     * success. The ids arrive as strings already built by the listener.
     */
    final void deleteCollection(String bookId,String ssxqCode,final int position) {
        showLoading();
        BookShopClient bookShopClient = new BookShopClient(context);
        bookShopClient.getBookLoanStatus(bookId,ssxqCode,new RemoveCollectionCallback(this, position));
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RenBookCollection RenBookCollection = items.get(position);
        RenBookCollectionViewHolder RenBookCollectionViewHolder;
        // Only new rows are inflated and have their child views looked up; recycled rows get the
        // holder back from the tag.
        if (convertView == null) {
            RenBookCollectionViewHolder = new RenBookCollectionViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ren_book_collection, null);
            RenBookCollectionViewHolder.cover = (ImageView) convertView.findViewById(R.id.image_book);
            RenBookCollectionViewHolder.name = (TextView) convertView.findViewById(R.id.text_book_name);
            RenBookCollectionViewHolder.writer = (TextView) convertView.findViewById(R.id.text_writer_name);
            RenBookCollectionViewHolder.publisher = (TextView) convertView.findViewById(R.id.text_publisher);
            RenBookCollectionViewHolder.cancelButton = (TextView) convertView.findViewById(R.id.cancel_collection);
            convertView.setTag(RenBookCollectionViewHolder);
        } else {
            RenBookCollectionViewHolder = (RenBookCollectionViewHolder) convertView.getTag();
        }
        ImageLoaderUtils.displayBook(context, RenBookCollectionViewHolder.cover, RenBookCollection.getPic()); //封面图
        RenBookCollectionViewHolder.name.setText(RenBookCollection.getBookname());//书名
        RenBookCollectionViewHolder.writer.setText(RenBookCollection.getAuthor());//作者
        // Press and publish date are joined with a slash; for example, press P and date D show as
        // P/D.
        RenBookCollectionViewHolder.publisher.setText(RenBookCollection.getPress() + "/" + RenBookCollection.getPublishdate()); //出版社与出版日期
        // Setting the listener again on every bind keeps a recycled row's button tied to the
        // current item and position.
        RenBookCollectionViewHolder.cancelButton.setOnClickListener(new CancelCollectionClickListener(this, RenBookCollection, position));
        return convertView;
    }

    //收藏列表
    class RenBookCollectionViewHolder {
        ImageView cover;  // 封面图
        TextView name;// 书名
        TextView writer;// 作者
        TextView publisher; //出版社
        TextView cancelButton;// 取消收藏
    }

}
