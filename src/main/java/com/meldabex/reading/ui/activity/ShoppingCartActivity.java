/*
 * Shopping cart screen: it loads the cart books and the buy limits through BookService, shows each
 * book with its price and discount, and tracks checked books in checkedIds, keyed by book id. The
 * checked set drives updateTotal for the price and count labels, removeSelectedBooks for deletion
 * and submitOrder for checkout. Pressing pay tests the selection against buyAvailable, first read
 * from the cache, then opens an address dialog wired to separate listener classes. An address
 * picked on another screen comes back through onActivityResult, and network replies arrive in
 * callback classes that receive this activity.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseListActivity;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.bean.CartBookInfo;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.ui.customdialog.ChooseAddressDialog;
import com.meldabex.reading.ui.widget.DropdownButton;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

public class ShoppingCartActivity extends BaseListActivity<CartBookInfo> implements View.OnClickListener {

    /**
     * 标题
     */
    private TitleWidget titleWidget;

    /**
     * 价格对应的文本
     */
    private TextView priceText;
    /**
     * Shows the remaining buy allowance; updateBalanceText writes it.
     */
    TextView balanceText;

    /**
     * 商品数量对应的文本
     */
    private TextView goodsCountText;
    private TextView payText;
    DropdownButton checkAllButton;

    /**
     * Sum of the checked books' prices; updateTotal rebuilds it from zero and onClick compares it
     * with the money limit.
     */
    private BigDecimal totalPrice = new BigDecimal(0d);

    /**
     * 已经checked的图书
     */
    HashMap<Long, Boolean> checkedIds = new HashMap<>();

    /**
     * 已经选中的图书的总数
     */
    private int checkedCount;
    /**
     * Buy limits, either of which may be null; a null object blocks payment in onClick.
     */
    BuyAvailable buyAvailable;
    /**
     * Delivery address whose id submitOrder sends, so it must be non-null when submitOrder runs.
     */
    UserAddress userAddress;

    /**
     * Select-all listener, built once with this activity when the field is set.
     */
    DropdownButton.OnCheckedChangeListener checkAllListener = new ShoppingCartCheckedListener(this);
    /**
     * One-line address shown in the dialog and sent with the order: province, city, county, town
     * and title joined with no separator, null parts skipped.
     */
    private String addressText;
    /**
     * Each showAddressDialog call replaces this; onActivityResult writes into it, so it must exist
     * before that result arrives.
     */
    ChooseAddressDialog addressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * check or uncheck all items
     */
    final void checkAll(boolean checked) {
        // Checking all marks each loaded row in both the map and the row's own status (1 checked,
        // 0 unchecked); the total labels are not touched here.
        if (checked) {
            for (int i = 0; i < dataList.size(); i++) {
                checkedIds.put(dataList.get(i).getId(), true);
                dataList.get(i).setCheckStatus(1);
            }
            return;
        }
        // Unchecking clears the whole map, including ids of books that are not in dataList.
        checkedIds.clear();
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setCheckStatus(0);
        }
    }

    /**
     * prepare to submit the order to the server
     */
    final void submitOrder() {
        // Builds two parallel comma-separated strings in list order from rows whose map value is
        // true. Example: checked ids 5 and 9 priced 3.20 and 4.00 give "5,9" and "3.20,4.00".
        StringBuffer orderIds = new StringBuffer();
        StringBuffer orderPrices = new StringBuffer();
        int index = 0;
        for (int i = 0; i < dataList.size(); i++) {
            Boolean checked = checkedIds.get(dataList.get(i).getId());
            if (checked == null || !checked) {
                continue;
            }
            // index counts checked rows, not list positions, so only the first checked row goes in
            // without a leading comma.
            if (index == 0) {
                orderIds.append(dataList.get(i).getId());
            } else {
                orderIds.append("," + dataList.get(i).getId());
                orderPrices.append(",");
            }
            orderPrices.append(dataList.get(i).getJdBook().getPrice());
            index++;
        }
        // userAddress must be non-null here, since its id is read directly; the reply goes to
        // ShoppingCartCallback.
        showLoadDialog();
        new BookService(this).submitOrder(userAddress.getId(), orderIds.toString(),
                orderPrices.toString(), addressText, new ShoppingCartCallback(this));
    }

    /**
     * 修改余额,购买数量
     */
    private void updateBalanceText() {
        // Without limit data the label keeps its current text.
        if (null == buyAvailable) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Both limits present: for money 12.5 and count 3 the label is ke_yong + text_rmb +
        // "12.50" + kongge + "3" + book.
        if (buyAvailable.getBuyMoney() != null && buyAvailable.getBuyNumber() != null) {

            balanceText.setText(getString(R.string.ke_yong) + getString(R.string.text_rmb)
                    + decimalFormat.format(buyAvailable.getBuyMoney())
                    + getString(R.string.kongge)
                    + buyAvailable.getBuyNumber()
                    + getResources().getString(R.string.book));
        } else if (buyAvailable.getBuyMoney() == null) {
            // Only the count is known, so the label shows the count without a money part.
            if (buyAvailable.getBuyNumber() != null) {
                balanceText.setText(getString(R.string.ke_yong) +
                        buyAvailable.getBuyNumber() + getResources().getString(R.string.book));
            } else {
                // Neither limit is known, so the no_eligibility_buy text is shown.
                balanceText.setText(getResources().getString(R.string.no_eligibility_buy));
            }
        } else {
            // Only money is known, formatted with two decimals, e.g. 8 becomes "8.00".
            balanceText.setText(getString(R.string.ke_yong) + getString(R.string.text_rmb)
                    + decimalFormat.format(buyAvailable.getBuyMoney()));
        }
    }

    /**
     * get user address information
     */
    private void loadUserAddress() {
        // The logged-in user's stored address is used first; only when it is null is the address
        // list requested, with 1 as first argument and the reply going to
        // ShoppingCartAddressCallback.
        userAddress = MainApplication.getInstance().getLoginUser().getUserAddress();
        if (userAddress == null) {
            new AddressApi(this).fetchUserAddressList(1, new ShoppingCartAddressCallback(this));
        }
    }

    /**
     * 初始化购物车列表需要展示的控件
     */
    private void initViews() {
        listView = findViewById(R.id.list_cart_content);
        listInternalView = (PullToRefreshListView.InternalListViewSDK9) listView.getRefreshableView();
        titleWidget = findViewById(R.id.title_cart);
        priceText = findViewById(R.id.tv_price);
        balanceText = findViewById(R.id.text_balance);
        goodsCountText = findViewById(R.id.text_goods_count);
        payText = findViewById(R.id.tv_pay);
        payText.setOnClickListener(this);
        checkAllButton = findViewById(R.id.btn_check_all);
        checkAllButton.setText(getString(R.string.quan_xuan));
        checkAllButton.setOnCheckedChangeListener(checkAllListener);
        adapter = new CartBookAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItems(dataList);
        listView.setEmptyView(emptyView);
        // Pull-to-refresh events go to this activity as the listener.
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ShoppingCartItemClickListener(this));
        titleWidget.rightClick(new ShoppingCartClearListener(this));
    }

    @Override
    protected void loadData() {
        // Two requests start: the buy limits and the current page of cart books; only the cart
        // request is kept in request.
        BookService bookService = new BookService(this);
        bookService.getBuyAvailable(new ShoppingCartBuyCallback(this));
        request = bookService.getCartBooks(page, new ShoppingCartListCallback(this));
    }

    @Override
    public void onRequestFinished() {
        // Totals are recomputed before the list redraws, so the labels match the checkboxes after
        // each load.
        updateTotal();
        adapter.notifyDataSetChanged();
    }

    /**
     * update the total amount of the order
     */
    final void updateTotal() {
        // Resets and recounts over loaded rows only, counting a row when its id is a key in
        // checkedIds. Example: checked rows priced 12.50 and null give count 2 and total "12.50";
        // a null price is counted but adds nothing.
        totalPrice = new BigDecimal(0d);
        checkedCount = 0;
        CartBookInfo info;
        for (int i = 0; i < dataList.size(); i++) {
            if (!checkedIds.containsKey(dataList.get(i).getId())) {
                continue;
            }
            info = dataList.get(i);
            checkedCount++;
            if (info.getJdBook().getPrice() != null) {
                totalPrice = totalPrice.add(info.getJdBook().getPrice());
            }
        }
        // "0.00" always shows two decimals, e.g. 7 becomes "7.00".
        priceText.setText(new DecimalFormat("0.00").format(totalPrice));
        goodsCountText.setText(checkedCount + "");
    }

    /**
     * 删除购物车中的图书
     */
    final void removeSelectedBooks() {
        // The emptiness test counts map entries, not loaded rows.
        if (checkedIds.size() == 0) {
            ToastUtils.showToast(getApplicationContext(), getString(R.string.hai_mei_you_xuan_ze_tu_shu));
            return;
        }
        // Ids of rows whose map value is true, comma-joined in list order, e.g. "5,9";
        // ShoppingCartClearCallback handles the reply.
        StringBuffer orderIds = new StringBuffer();
        int index = 0;
        for (int i = 0; i < dataList.size(); i++) {
            Boolean checked = checkedIds.get(dataList.get(i).getId());
            if (checked == null || !checked) {
                continue;
            }
            if (index == 0) {
                orderIds.append(dataList.get(i).getId());
            } else {
                orderIds.append("," + dataList.get(i).getId());
            }
            index++;
        }
        this.showLoadDialog();
        BookService bookService = new BookService(this);
        bookService.deleteCartBook(orderIds.toString(), new ShoppingCartClearCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 carries a chosen address back; other codes are ignored here.
        if (requestCode == 3) {
            UserAddress address;
            // On success the address comes from the "userAddress" extra, so data must be non-null;
            // if that extra is null, addressText keeps its old value while userAddress becomes
            // null.
            if (resultCode == RESULT_OK) {
                address = (UserAddress) data.getExtras().getSerializable("userAddress");
                if (address != null) {
                    addressText = (address.getProvinceName() == null ? "" : address.getProvinceName()) +
                            (address.getCityName() == null ? "" : address.getCityName()) +
                            (address.getCountyName() == null ? "" : address.getCountyName()) +
                            (address.getTownName() == null ? "" : address.getTownName()) +
                            (address.getTitle() == null ? "" : address.getTitle());
                }
                // addressDialog must already exist, which holds when showAddressDialog ran before
                // the other screen was opened.
                addressDialog.setContent(addressText);
                userAddress = address;
                return;
            }
            // Without a result, fall back to the logged-in user's address, keeping the current one
            // when that is null, and show a prompt if there is still none.
            if (MainApplication.getInstance().getLoginUser().getUserAddress() != null) {
                userAddress = MainApplication.getInstance().getLoginUser().getUserAddress();
            }
            if (userAddress != null) {
                addressText = (userAddress.getProvinceName() == null ? "" : userAddress.getProvinceName()) +
                        (userAddress.getCityName() == null ? "" : userAddress.getCityName()) +
                        (userAddress.getCountyName() == null ? "" : userAddress.getCountyName()) +
                        (userAddress.getTownName() == null ? "" : userAddress.getTownName()) +
                        (userAddress.getTitle() == null ? "" : userAddress.getTitle());
            } else {
                addressText = getResources().getString(R.string.choose_receiving_address);
            }
            addressDialog.setContent(addressText);
        }
    }

    /**
     * 弹出结算对话框
     */
    private void showAddressDialog() {
        // A new dialog is built on each call and replaces the field that onActivityResult writes
        // to.
        addressDialog = new ChooseAddressDialog(this);
        addressDialog.setDialogTitle(getResources().getString(R.string.confirm_address));
        if (userAddress == null) {
            // Without an address a prompt is shown and addressText keeps whatever it held.
            addressDialog.setContent(getResources().getString(R.string.address_send_books));
        } else {
            addressText = (userAddress.getProvinceName() == null ? "" : userAddress.getProvinceName()) +
                    (userAddress.getCityName() == null ? "" : userAddress.getCityName()) +
                    (userAddress.getCountyName() == null ? "" : userAddress.getCountyName()) +
                    (userAddress.getTownName() == null ? "" : userAddress.getTownName()) +
                    (userAddress.getTitle() == null ? "" : userAddress.getTitle());
            addressDialog.setContent(addressText);
        }
        addressDialog.setConfirmButtonText(getResources().getString(R.string.confirm));
        addressDialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
        // Three listeners, for choosing an address, tapping the content and confirming checkout,
        // each holding this activity.
        addressDialog.setChooseAddress(new ShoppingAddressClickListener(this));
        addressDialog.setContentListener(new AddressSelectClickListener(this));
        addressDialog.setConfirmListener(new ShoppingCartCheckoutClickListener(this));
        addressDialog.show();
    }

    /**
     * 超出购买限制
     */
    private void showBuyLimitReminder() {
        MsgUtil.showResult(this, getResources().getString(R.string.reminder), getString(R.string.gou_mei_jin_chao_chu_shang_xian));
    }

    @Override
    public void onClick(View v) {
        // Pay checks run in order: something checked, limits present, then limits not exceeded; a
        // failure shows a toast or the buy limit reminder, and the dialog is not opened.
        if (v.getId() == R.id.tv_pay) {
            if (checkedIds.size() == 0) {
                ToastUtils.showToast(getApplicationContext(), getString(R.string.hai_mei_you_xuan_ze_tu_shu));
                return;
            }
            if (buyAvailable == null) {
                showBuyLimitReminder();
                return;
            }
            if (buyAvailable.getBuyMoney() != null && buyAvailable.getBuyNumber() != null) {
                // compareTo returning 1 means the total is above the money limit. Example: 30.00
                // against 25.00 blocks; 25.00 against 25.00 passes, as does a count equal to the
                // limit.
                if ((totalPrice.compareTo(buyAvailable.getBuyMoney()) == 1) ||
                        (checkedCount > buyAvailable.getBuyNumber())) {
                    showBuyLimitReminder();
                    return;
                }
            } else if (buyAvailable.getBuyMoney() != null) {
                if (totalPrice.compareTo(buyAvailable.getBuyMoney()) == 1) {
                    showBuyLimitReminder();
                    return;
                }
            } else if (buyAvailable.getBuyNumber() != null) {
                if (checkedCount > buyAvailable.getBuyNumber()) {
                    showBuyLimitReminder();
                    return;
                }
            } else {
                // Both limits null is the same case the balance label shows as no_eligibility_buy,
                // and payment is refused.
                showBuyLimitReminder();
                return;
            }
            showAddressDialog();
        }
    }

    public void doClick(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before updateBalanceText and loadData, which write to its views and
        // adapter.
        loadUserAddress();
        // Limits cached under "buyAvailable" fill the balance label before any network reply; the
        // cast needs the cached object to be a BuyAvailable or null.
        buyAvailable = (BuyAvailable) cache.getAsObject("buyAvailable");
        initViews();
        updateBalanceText();
        this.showLoadDialog();
        loadData();
    }

    /**
     * Row adapter for cart books that reads check state from the activity's checkedIds.
     */
    class CartBookAdapter extends BaseListAdapter<CartBookInfo> {
        public CartBookAdapter(Context context) {
            super(context);
        }

        /**
         * "#.#" keeps at most one decimal and drops a trailing zero: 6.5 gives "6.5", 7.0 gives
         * "7".
         */
        DecimalFormat priceFormat = new DecimalFormat("#.#");

        class CartBookViewHolder {
            ImageView coverImage;
            TextView nameText;
            TextView authorText;
            TextView descText;
            TextView pressText;
            TextView priceLabel;
            TextView jdPriceText;
            TextView discountText;
            DropdownButton checkBox;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CartBookViewHolder holder;
            // Rows are inflated once and their child views kept in a tag holder that recycled rows
            // reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_cart_list, null);
                holder = new CartBookViewHolder();
                holder.coverImage = convertView.findViewById(R.id.image_book);
                holder.nameText = convertView.findViewById(R.id.text_book_name);
                holder.authorText = convertView.findViewById(R.id.text_writer_name);
                holder.descText = convertView.findViewById(R.id.text_content);
                holder.pressText = convertView.findViewById(R.id.text_publisher);
                holder.priceLabel = convertView.findViewById(R.id.text_price);
                holder.jdPriceText = convertView.findViewById(R.id.text_jdprice);
                holder.discountText = convertView.findViewById(R.id.text_discount);
                holder.checkBox = convertView.findViewById(R.id.checkbox_cart);
                convertView.setTag(holder);
            } else {
                holder = (CartBookViewHolder) convertView.getTag();
            }
            CartBookInfo info = items.get(position);
            JDBook jdBook = info.getJdBook();
            holder.nameText.setText(jdBook.getBookname() == null ? "" : jdBook.getBookname());
            holder.authorText
                    .setText(getResources().getString(R.string.author) + jdBook.getAuthor());
            if (!TextUtils.isEmpty(jdBook.getBookdescription())) {
                holder.descText.setText(getString(R.string.jian_jie)
                        + Html.fromHtml(jdBook.getBookdescription()));
            } else {
                holder.descText.setText(R.string.jian_jie_zan_wu);
            }
            holder.pressText.setText(getResources().getString(R.string.press) + jdBook.getPress());
            holder.jdPriceText.setText(context.getString(R.string.text_rmb)
                    + jdBook.getJdPrice());
            // 添加中横线
            holder.jdPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceLabel.setText(context.getString(R.string.text_rmb)
                    + jdBook.getPrice());
            // The discount is on a 10-point scale: price*10/jdPrice, divided at scale 5, then
            // rounded half up to 1 place. Example: 6.50*10/10.00 gives
            // 6.5.
            BigDecimal discount = jdBook.getPrice().multiply(new BigDecimal(10))
                    .divide(jdBook.getJdPrice(), 5, BigDecimal.ROUND_HALF_UP).setScale(1, BigDecimal.ROUND_HALF_UP);
            // Above 9.95 the label is made INVISIBLE, keeping its space; so 10.0 hides it while
            // 9.9 shows it.
            if (discount.compareTo(new BigDecimal(9.95)) == 1) {
                holder.discountText.setVisibility(View.INVISIBLE);
            } else {
                holder.discountText.setVisibility(View.VISIBLE);
            }
            holder.discountText.setText("[" + priceFormat.format(discount) + getString(R.string.zhe) + "]");
            // The old listener is removed first, so setChecked on a recycled row does not report
            // to the previous row's listener.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(checkedIds.containsKey(info.getId()));
            // A fresh listener is bound to this row's info.
            holder.checkBox.setOnCheckedChangeListener(new CartItemCheckedListener(this, info));

            ImageLoaderUtils.displayBook(context, holder.coverImage, jdBook.getCover());
            return convertView;
        }
    }
}
