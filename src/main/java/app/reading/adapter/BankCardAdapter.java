/*
 * Lists the user's bank cards, one BankCardInfo per row showing its type and number with a delete
 * button. Each row's button gets an UnbindClickListener built from this adapter and that row's
 * card. deleteCard starts a removal: it shows the loading indicator and sends the card id to
 * AccountApiClient.removeBankCard, with an UnbindResultCallback to receive the outcome.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BankCardInfo;
import com.meldabex.reading.network.AccountApiClient;

/**
 * 银行卡列表 适配器
 */
public class BankCardAdapter extends BaseListAdapter<BankCardInfo> {
    public BankCardAdapter(Context context) {
        super(context);
    }

    void deleteCard(BankCardInfo card) {
        showLoading();
        // The numeric id becomes a String by concatenation, and the pending request is kept in the
        // inherited request field.
        request = new AccountApiClient(context).removeBankCard(card.getId() + "", new UnbindResultCallback(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BankCardInfo card = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_bank, null);
            holder = new ViewHolder();
            holder.bankName = convertView.findViewById(R.id.text_bank_name);
            holder.cardNumber = convertView.findViewById(R.id.text_card_number);
            holder.deleteButton = convertView.findViewById(R.id.delete_card);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bankName.setText(card.getBankCardType());
        holder.cardNumber.setText(card.getBankCardNumber());
        // The listener is set on every bind, not only on inflation; otherwise a recycled row would
        // delete the card it showed before.
        holder.deleteButton.setOnClickListener(new UnbindClickListener(this, card));

        return convertView;
    }

    class ViewHolder {
        TextView bankName;
        TextView cardNumber;
        TextView deleteButton;
    }
}
