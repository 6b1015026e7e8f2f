/*
 * Lists current loans by reusing the parent adapter's rows and swapping each row's action button
 * for a relabeled one with a listener bound to that row's loan and day count. renew shows loading
 * and then starts the borrow request, passing this adapter to BorrowCallback.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.network.BorrowClient;

/**
 * 当前借阅: the loan rows of BorrowAdapter2 with a renew button instead of its lend-on one; an
 * overdue book cannot be renewed.
 */
public class OnBorrowAdapter extends BorrowAdapter2 {

    public OnBorrowAdapter(Context context) {
        super(context);
    }

    /**
     * Renews one loan after the user confirmed it; BorrowCallback reports the result and reloads
     * the list.
     */
    void renew(BorrowInfo borrowInfo) {
        // The loading state goes up before the request starts, so it is already shown when the
        // callback arrives.
        showLoading();
        new BorrowClient(context).returnBook(borrowInfo.getNAME(), borrowInfo.getBAR_NUMBER(), new BorrowCallback(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent builds or recycles the row and sets its ViewHolder tag, which the cast below
        // depends on.
        View view = super.getView(position, convertView, parent);
        BorrowInfo info = items.get(position);
        TextView renewButton = ((ViewHolder) view.getTag()).renewButton;
        // The label is set on every bind, so a recycled row never keeps an earlier label.
        renewButton.setText(R.string.xu_jie);
        // SURPLUS_DAYS: negative (overdue) makes the listener refuse the renewal; without a day
        // count the book is treated as renewable.
        int days = info.getSURPLUS_DAYS() != null ? Integer.parseInt(info.getSURPLUS_DAYS()) : 0;
        // A fresh listener is made on each bind, so a recycled row never acts on the previous
        // position's loan or day count.
        renewButton.setOnClickListener(new RenewClickListener(this, days, info));
        return view;
    }
}
