/*
 * Shows one book, turning whatever record type the opener passed into a BookInfo. onCreate starts
 * independent requests: the user's address list when sending is offered, the favourite state by
 * doc number, and the copies list. The copies answer leads on to requestBookLookup. Taps on the
 * favourite, send, question, find-book and cover views meet in onClick. The send flow opens a
 * ChooseAddressDialog, and onActivityResult may swap its address before sendBook reads
 * userAddress.
 */
package com.meldabex.reading.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.reading.adapter.LibraryBookAdapter;

import com.bumptech.glide.Glide;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.AllocateInfo;
import com.meldabex.reading.bean.BookCollection;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.bean.BorrowInfo;
import com.meldabex.reading.bean.FindBook;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.GuessLikeInfo;
import com.meldabex.reading.bean.NewBook;
import com.meldabex.reading.bean.OrderInfo;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.network.AddressApi;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.BookApi;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.network.SendBookClient;
import com.meldabex.reading.ui.customdialog.ChooseAddressDialog;
import com.meldabex.reading.ui.customview.ScrollListView;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.MCache;

import java.io.Serializable;
import java.util.List;

/**
 * Book details: the record passed as the "book" extra, its copies in this library (one row each,
 * with hold / find / transfer through LibraryBookAdapter), add to or remove from favourites, send
 * the book to an address, and the entry to the book's comments.
 */
public class DetailsActivity extends BaseActivity {

	@BindView(R.id.layout_title)
	TitleWidget titleWidget;
	@BindView(R.id.image_book)
	ImageView ivCover;
	@BindView(R.id.text_book_name)
	TextView tvName;
	@BindView(R.id.text_book_writer)
	TextView tvAuthor;
	@BindView(R.id.text_book_publisher)
	TextView tvPress;
	@BindView(R.id.text_book_isbn)
	TextView tvIsbn;
	@BindView(R.id.text_search_code)
	TextView tvSearchCode;
	@BindView(R.id.text_collection)
	TextView collection;
	@BindView(R.id.text_send_book)
	TextView tvSendBook;
	@BindView(R.id.text_comment)
	TextView tvComment;
	@BindView(R.id.list_book_items)
	ScrollListView listView;

	/**
	 * bookInfo is set once in onCreate and is never null afterwards, because toBookInfo always
	 * returns an object. Without a usable extra it is a fresh, unfilled BookInfo.
	 */
	BookInfo bookInfo;
	/**
	 * No code in this class assigns bookItems. requestBookLookup treats null and empty alike, as
	 * having no first copy.
	 */
	List<BookItem> bookItems;
	LibraryBookAdapter bookAdapter;
	/** Set by BookListCallback2 once the first copies answer came; later reloads show no dialog. */
	boolean progressShown = false;
	/** Set by DetailsCoverTarget when the cover image loaded. */
	boolean hasCover = false;
	/**
	 * userAddress is the address the send flow uses, taken from the picker result. sendBook
	 * requires it to be set.
	 */
	UserAddress userAddress;
	/**
	 * The dialog last opened by showAddressDialog, kept so a picker result can update its text
	 * while it is open.
	 */
	ChooseAddressDialog addressDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_details;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "action" (1 from every opener that sets it) selects nothing on this screen.
		bookInfo = toBookInfo(getIntent().getSerializableExtra("book"));
		titleWidget.setTitle(getResources().getString(R.string.book_details_title));
		bindBookInfo();
		bookAdapter = new LibraryBookAdapter(this);
		bookAdapter.setBookInfo(bookInfo);
		listView.setAdapter(bookAdapter);
		tvComment.setOnClickListener(new BookCommentClickListener2(this));
		// Sending a book (function 7) is offered only where the library has it.
		if (hasFunction(7)) {
			tvSendBook.setVisibility(View.VISIBLE);
			// Asks for page 1 of the user's addresses. UserAddressCallback receives the reply,
			// with the activity as its owner.
			new AddressApi(this).fetchUserAddressList(1, new UserAddressCallback(this));
		} else {
			tvSendBook.setVisibility(View.GONE);
		}
		// The favourite state is looked up by doc number only. DetailsCollectionCallback receives
		// the answer.
		new BookApi(this).fetchBookCollectionsByDocNumber(bookInfo.getDoc_NUMBER(), new DetailsCollectionCallback(this));
		requestComments();
	}

	/**
	 * Reloads the copies of the book (the callers' name; AppointmentCallback calls it after a
	 * document-level hold). BookListCallback2 fills the list and then calls requestBookLookup.
	 */
	public void requestComments() {
		if (!progressShown) {
			showLoadDialog();
		}
		// The copies are requested by doc number alone. BookListCallback2 decides what happens
		// after they arrive.
		new BookSearchClient(this).getBookItems(bookInfo.getDoc_NUMBER(), new BookListCallback2(this));
	}

	/**
	 * Records the look at this book (addFootPrintUrl); author and press fall back to the first
	 * copy's, as shown by BookListCallback2. The answer is ignored.
	 */
	final void requestBookLookup() {
		// first is the first copy, or null when the list is null or empty. A book with no copies
		// therefore sends its BookInfo author and press even when they are empty.
		BookItem first = bookItems != null && bookItems.size() > 0 ? bookItems.get(0) : null;
		String author = bookInfo.getAuthor();
		// Worked case: if the BookInfo author is empty and the first copy has an author, the
		// copy's author is sent. If both are null, textOf below sends an empty string.
		if (TextUtils.isEmpty(author) && first != null) {
			author = first.getAuthor();
		}
		String press = bookInfo.getPublisher();
		if (TextUtils.isEmpty(press) && first != null) {
			press = first.getPublisher();
		}
		// Title, author and press are sent with nulls turned into empty strings. Doc number and
		// ISBN are passed as stored.
		new BookSearchClient(this).searchBookDetails(bookInfo.getDoc_NUMBER(), bookInfo.getISBN(),
				textOf(bookInfo.getNAME()), textOf(author), textOf(press), new DetailsHotWordsCallback(this));
	}

	/**
	 * Sends the book to the chosen address. The client posts its bookName argument as "author",
	 * so the author goes there and the title as title.
	 */
	final void sendBook() {
		// Only the address text and the id come from userAddress. Every other value comes from
		// bookInfo as stored, followed by the fixed empty string and null arguments.
		showLoadDialog();
		new SendBookClient(this).addSendBook(addressText(userAddress), bookInfo.getNAME(),
				bookInfo.getSEARCH_CODE(), bookInfo.getISBN(), bookInfo.getAuthor(),
				bookInfo.getPublisher(), "", null, userAddress.getId(), new SendBookCallback(this));
	}

	@OnClick({R.id.text_collection, R.id.text_send_book, R.id.image_book, R.id.text_book_question, R.id.text_select_find_book})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.text_collection:
				showLoadDialog();
				// The favourite view's selected state decides the direction. When selected, a
				// cancel request goes by doc number. Otherwise an add request carries the book's
				// title, ISBN, doc number, search code, author and publisher.
				if (collection.isSelected()) {
					new BookApi(this).checkBookByDocNumber(bookInfo.getDoc_NUMBER(), new DetailsCancelCollectCallback(this));
				} else {
					new BookApi(this).searchBooks(bookInfo.getNAME(), bookInfo.getISBN(), bookInfo.getDoc_NUMBER(),
							bookInfo.getSEARCH_CODE(), bookInfo.getAuthor(), bookInfo.getPublisher(),
							new DetailsCollectCallback(this));
				}
				break;
			case R.id.text_send_book:
				showAddressDialog();
				break;
			case R.id.text_book_question:
				startActivity(new Intent(this, BookQuestionActivity.class).putExtra("bookInfo", bookInfo));
				break;
			case R.id.text_select_find_book:
				startActivity(new Intent(this, SelectFindBookActivity.class).putExtra("bookInfo", bookInfo));
				break;
			case R.id.image_book:
				// Only a cover that loaded is shown large; tapping it closes it.
				if (hasCover) {
					// The large dialog reuses the small view's drawable, so it shows the same
					// image without a new load.
					Dialog dialog = new Dialog(this);
					ImageView image = new ImageView(this);
					image.setImageDrawable(ivCover.getDrawable());
					image.setOnClickListener(new DialogDismissClickListener2(this, dialog));
					dialog.setContentView(image);
					dialog.show();
				}
				break;
		}
	}

	/**
	 * The address picker (AddressUserActivity, type 9) answers with request code 3.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result with data for request code 3 is used. A cancelled picker keeps the
		// previous address.
		if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
			UserAddress address = (UserAddress) data.getSerializableExtra("userAddress");
			if (address != null) {
				userAddress = address;
				// The dialog text changes only if a dialog was opened earlier. Otherwise the new
				// address appears the next time the dialog opens.
				if (addressDialog != null) {
					addressDialog.setContent(addressText(userAddress));
				}
			}
		}
	}

	/**
	 * A new dialog is built on every tap and replaces addressDialog. With no address yet, it shows
	 * the address_send_books string instead of an address.
	 */
	private void showAddressDialog() {
		addressDialog = new ChooseAddressDialog(this);
		addressDialog.setDialogTitle(getResources().getString(R.string.confirm_address));
		if (userAddress == null) {
			addressDialog.setContent(getResources().getString(R.string.address_send_books));
		} else {
			addressDialog.setContent(addressText(userAddress));
		}
		addressDialog.setConfirmButtonText(getResources().getString(R.string.confirm));
		addressDialog.setCancelButtonText(getResources().getString(R.string.ssdk_oks_cancel));
		addressDialog.setChooseAddress(new DetailsAddressClickListener(this));
		addressDialog.setContentListener(new DetailsAddressClickListenerAlt(this));
		addressDialog.setConfirmListener(new DeliveryAddressClickListener(this));
		addressDialog.show();
	}

	private void bindBookInfo() {
		// Each line is a label string followed by the value. A null value leaves just the label.
		tvName.setText(getResources().getString(R.string.book_name) + textOf(bookInfo.getNAME()));
		tvAuthor.setText(getResources().getString(R.string.author) + textOf(bookInfo.getAuthor()));
		tvPress.setText(getResources().getString(R.string.press) + textOf(bookInfo.getPublisher()));
		tvSearchCode.setText(getResources().getString(R.string.cable_number) + textOf(bookInfo.getSEARCH_CODE()));
		tvIsbn.setText("ISBN\uff1a" + textOf(bookInfo.getISBN()));
		// The cover URL is picByIsbnUrl formatted with the ISBN, or with an empty string when
		// there is none. DetailsCoverTarget receives the loaded image for ivCover.
		Glide.with(this).load(String.format(ApiUrls.picByIsbnUrl, textOf(bookInfo.getISBN())))
				.into(new DetailsCoverTarget(this, ivCover));
	}

	/**
	 * Looks for the id first in the cached Result stored under FUNCTIONS plus the login user's id,
	 * then in MCache's list. If neither has a list, the answer is false. Example: for user 42 the
	 * key is FUNCTIONS42, and if that list holds ids 3 and 7, asking for 7 gives true. A logged-in
	 * user with an id is required.
	 */
	@SuppressWarnings("unchecked")
	private boolean hasFunction(int id) {
		List<Functions> functions = null;
		Result result = (Result) cache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
		if (result != null) {
			functions = (List<Functions>) result.getData();
		}
		// A cached Result whose data is null also falls through to the MCache list.
		if (functions == null) {
			functions = MCache.getInstance().getFunctionsList();
		}
		if (functions == null) {
			return false;
		}
		for (Functions function : functions) {
			if (function.getId() == id) {
				return true;
			}
		}
		return false;
	}

	private static String textOf(String s) {
		return s == null ? "" : s;
	}

	/**
	 * Joins province, city, county, town and title with no separator, dropping each null part. For
	 * example, A, B, null, C and D give ABCD.
	 */
	private static String addressText(UserAddress address) {
		return textOf(address.getProvinceName()) + textOf(address.getCityName())
				+ textOf(address.getCountyName()) + textOf(address.getTownName()) + textOf(address.getTitle());
	}

	/**
	 * The openers pass the record of their own list as "book": a catalogue BookInfo, or a loan,
	 * hold, find-book, transfer, favourite, new-book or guess-you-like record. Each is copied into a
	 * BookInfo with the fields it has.
	 */
	private static BookInfo toBookInfo(Serializable book) {
		// A BookInfo is used as it is. Any other known type is copied field by field into a new
		// BookInfo, and an unknown type or null gives an unfilled one.
		if (book instanceof BookInfo) {
			return (BookInfo) book;
		}
		BookInfo info = new BookInfo();
		if (book instanceof BorrowInfo) {
			BorrowInfo b = (BorrowInfo) book;
			info.setNAME(b.getNAME());
			info.setAuthor(b.getAuthor());
			info.setPublisher(b.getPublisher());
			info.setISBN(b.getISBN());
			info.setDoc_NUMBER(b.getDOC_NUMBER());
			info.setSEARCH_CODE(b.getSearch_CODE());
		} else if (book instanceof OrderInfo) {
			OrderInfo o = (OrderInfo) book;
			info.setNAME(o.getNAME());
			info.setAuthor(o.getAuthor());
			info.setPublisher(o.getPublisher());
			info.setISBN(o.getISBN());
			info.setDoc_NUMBER(o.getDOC_NUMBER());
			info.setSEARCH_CODE(o.getSearch_CODE());
		} else if (book instanceof FindBook) {
			FindBook f = (FindBook) book;
			info.setNAME(f.getTitle());
			info.setAuthor(f.getAuthor());
			info.setPublisher(f.getPress());
			info.setISBN(f.getIsbn());
			info.setDoc_NUMBER(f.getDocNumber());
			info.setSEARCH_CODE(f.getSearchcode());
		} else if (book instanceof AllocateInfo) {
			AllocateInfo a = (AllocateInfo) book;
			info.setNAME(a.getContent());
			info.setAuthor(a.getWau());
			info.setPublisher(a.getWpu());
			info.setISBN(a.getIsbn());
			info.setDoc_NUMBER(a.getDocNumber());
			info.setCal(a.getCal());
		} else if (book instanceof BookCollection) {
			BookCollection c = (BookCollection) book;
			info.setNAME(c.getBookname());
			info.setAuthor(c.getAuthor());
			info.setPublisher(c.getPublisher());
			info.setISBN(c.getIsbn());
			info.setDoc_NUMBER(c.getDocnumber());
			info.setSEARCH_CODE(c.getSearchcode());
		} else if (book instanceof NewBook) {
			NewBook n = (NewBook) book;
			info.setNAME(n.getName());
			info.setAuthor(n.getAuthor());
			info.setPublisher(n.getPublisher());
			info.setISBN(n.getIsbn());
			info.setDoc_NUMBER(n.getDocNumber());
			info.setSEARCH_CODE(n.getSearchCode());
		} else if (book instanceof GuessLikeInfo.GoodBooks) {
			GuessLikeInfo.GoodBooks g = (GuessLikeInfo.GoodBooks) book;
			info.setNAME(g.getBookname());
			info.setAuthor(g.getAuthor());
			info.setPublisher(g.getPublisher());
			info.setISBN(g.getIsbn());
			info.setDoc_NUMBER(g.getDocnumber());
			info.setSEARCH_CODE(g.getSearchercode());
		} else if (book instanceof GuessLikeInfo.GuessYouLikeBookList) {
			GuessLikeInfo.GuessYouLikeBookList g = (GuessLikeInfo.GuessYouLikeBookList) book;
			info.setNAME(g.getBookName());
			info.setAuthor(g.getAuthor());
			info.setISBN(g.getIsbn());
			info.setDoc_NUMBER(g.getDocNumber());
		}
		return info;
	}
}
