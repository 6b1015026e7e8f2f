/*
 * Shows a book passed in as the "bookInfo" extra, lets the user add it to the cart or recommend
 * it, and displays a cart-count badge. onCreate must read the book and its price first, because
 * bindBookInfo and the two requests in loadAvailability all read them. Server replies go to
 * callback classes that receive this activity. The badge is refreshed from the cached
 * "buyAvailable" object on every onResume.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BuyAvailable;
import com.meldabex.reading.bean.JDBook;
import com.meldabex.reading.network.BookService;
import com.meldabex.reading.network.RecommendApi;
import com.meldabex.reading.utils.ImageLoaderUtils;

import java.math.BigDecimal;

/*
 * 描述 图书详情界面
 */
public class JDBookDetailsActivity extends BaseActivity implements
		View.OnClickListener {

	JDBook bookInfo;
	TextView priceView;
	TextView cartCountView, recommendView;
	private RelativeLayout buyCarLayout;
	int cartCount = 0;

	/**
	 * Sends the book's name, ISBN, author, press and description, with null as the remaining
	 * argument, after showing the loading dialog.
	 */
	private void recommendBook() {
		showLoadDialog();
		new RecommendApi(this).submitRecommend(bookInfo.getBookname(),
				bookInfo.getIsbn(), bookInfo.getAuthor(), bookInfo.getPress(),
				bookInfo.getBookdescription(), null,
				new JDBookDetailsRecommendCallback(this));
	}
	
	private BigDecimal price;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_jdbook_details;
	}
	
	private void loadBookDetails(){
		showLoadDialog();
		BookService service = new BookService(this);
		// Despite the method name, this adds the book to the cart. The numeric id becomes a string
		// by appending "".
		service.addBookToCart(bookInfo.getId()+"", new JDBookCartCallback(this));
	}
	
	private void loadAvailability(){
		BookService service = new BookService(this);
		// Makes two separate requests keyed by the book's flag: the item lookup also passes the
		// ISBN, while the price lookup passes only the flag.
		service.getJdBookBySku(bookInfo.getFlag(),bookInfo.getIsbn(),new JDBookResultCallback(this));
		service.getJdPrices(bookInfo.getFlag(),new JDBookDetailsPriceCallback(this));
	}
	
	final void bindBookInfo(){
		((TextView) findViewById(R.id.text_book_name)).setText(getResources().getString(R.string.book_name)+bookInfo.getBookname());
		((TextView) findViewById(R.id.text_book_writer)).setText(getResources().getString(R.string.author)+bookInfo.getAuthor());
		((TextView) findViewById(R.id.text_book_publisher)).setText(getResources().getString(R.string.press)+bookInfo.getPress());
		((TextView) findViewById(R.id.text_book_isbn)).setText("ISBN\uff1a"+bookInfo.getIsbn());
		priceView = ((TextView) findViewById(R.id.text_book_price));
		// Reads the price field, so price must be set before this method runs; a null price prints
		// as "null".
		priceView.setText(getString(R.string.jian_qian)+ getString(R.string.text_rmb) + price);
		((TextView) findViewById(R.id.text_book_content)).setText(
				!TextUtils.isEmpty(bookInfo.getBookdescription())?Html.fromHtml(bookInfo.getBookdescription()):getResources().getString(R.string.no_introduction));
		ImageLoaderUtils.displayBook(this, (ImageView)findViewById(R.id.image_book), bookInfo.getCover());
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		buyCarLayout = (RelativeLayout) findViewById(R.id.layout_buy_car);
		buyCarLayout.setOnClickListener(this);
		TextView add = (TextView) findViewById(R.id.textView_add);
		add.setOnClickListener(this);
		cartCountView = (TextView) findViewById(R.id.tv_buy_count);
		recommendView = (TextView)findViewById(R.id.text_recommend);
		recommendView.setOnClickListener(this);
	}

	/*
	 * 描述 监听
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_buy_car:// 弹出购物车界面
			Intent intent = new Intent(this, ShoppingCartActivity.class);
			startActivity(intent);
			break;
		case R.id.textView_add:// 加入购物车
			loadBookDetails();
			break;
		case R.id.text_recommend:
			recommendBook();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be present, because a missing book makes getPrice throw a
		// NullPointerException.
		bookInfo = (JDBook) getIntent().getSerializableExtra("bookInfo");
		price = bookInfo.getPrice();
		initViews();
		bindBookInfo();
		loadAvailability();
	}

	/**
	 * 更新购物车
	 */
	private void updateBuyCar() {
		// On a cache miss the badge keeps its previous state. With cartNumber 0 the badge becomes
		// INVISIBLE, keeping its space, and its text is still set to "0"; with 3 it becomes
		// visible and shows "3".
		buyAvailable = (BuyAvailable) cache.getAsObject("buyAvailable");
		if (buyAvailable != null) {
			cartCount = buyAvailable.getCartNumber();
			if (cartCount < 1) {
				cartCountView.setVisibility(View.INVISIBLE);
			} else {
				cartCountView.setVisibility(View.VISIBLE);
			}
			cartCountView.setText(cartCount + "");

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		updateBuyCar();
	}

	BuyAvailable buyAvailable;
}
