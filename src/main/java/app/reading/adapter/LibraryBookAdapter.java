/*
 * Binds one row per copy of a book into a list. Each row shows branch, location, a code or count
 * line, a state icon and up to two action buttons. Which buttons appear depends on the library's
 * systemStatusId, the copy's status and three permission flags that the constructor computes once
 * from a cached function list for the logged-in user. Each case of getView attaches its own pair
 * of listener classes, each built with this adapter and the row's item; getView never calls the
 * dialog and submit methods below directly. Those methods share selectedPlace, bookInfo, the popup
 * fields and one lazily made loading dialog; setBookInfo must run before either submit method.
 */
package app.reading.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.BookItem;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.LibraryBranch;
import com.meldabex.reading.network.FindBookClient;
import com.meldabex.reading.network.ReaderApiClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.customdialog.CustomDialog;
import com.meldabex.reading.ui.customdialog.FullScreenDialog;
import com.meldabex.reading.ui.customdialog.LoadDialog;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;
import com.meldabex.reading.ui.widget.LibraryHWAdapter;
import com.meldabex.reading.ui.widget.LibrarySpinerAdapter;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.utils.ACache;
import com.meldabex.reading.utils.MCache;

import java.util.List;

/**
 * 所有图书adapter
 */
public class LibraryBookAdapter extends BaseAdapter {
	/**
	 * Rows to show, one per copy. getCount treats null as empty. getItem and getView index this
	 * list directly, so it must hold at least getCount() entries whenever the list view asks for a
	 * row.
	 */
	protected List<BookItem> books;

	protected Context context;
	/**
	 * Null until the first showLoading call, then reused for every later call; dismissLoading
	 * checks for the null case.
	 */
	protected LoadDialog loadDialog;
	/**
	 * Replaced with new instances on each showLibraryPopup or showLocationPopup call, so only the
	 * most recently opened popup and its adapter are referenced here.
	 */
	private SpinerPopWindow popWindow;
	private AbstractSpinerAdapter popAdapter;
	/**
	 * Reloaded from the application on every showLibraryPopup call rather than cached across
	 * calls.
	 */
	List<LibraryBranch> libraryBranches;
	/**
	 * Cleared to an empty string whenever showChooseLibraryDialog, showBookingPlaceDialog,
	 * showBookingPlaceDialogAlt or showReservationDialog opens, so a choice from an earlier dialog
	 * is not carried over. submitBooking passes it as two arguments of reserveBook.
	 */
	String selectedPlace;
	private List<Functions> functions;
	/**
	 * Title-level record for the copies in books. submitBooking and submitHelpRequest dereference
	 * it without a null check.
	 */
	BookInfo bookInfo;
	/**
	 * Set only in the constructor and never cleared. While false, every getView branch that checks
	 * the flag hides the matching button.
	 */
	private boolean canFindBooks = false;
	private boolean canAllocate = false;
	private boolean canReserve = false;
	private ACache cache;

	/**
	 * Requires a logged-in user with a non-null id, since the cache key is built from it.
	 */
	@SuppressWarnings("unchecked")
	public LibraryBookAdapter(Context context) {
		this.context = context;
		cache = MainApplication.getInstance().cache;
		// The key is FUNCTIONS followed by the user id; for example, user id 42 gives FUNCTIONS42.
		// The cached Result's data is taken as the function list.
		Result functionsResult = (Result) cache.getAsObject(
				"FUNCTIONS" + MainApplication.getInstance().getLoginUser().getId().longValue());
		if (functionsResult != null) {
			functions = (List<Functions>) functionsResult.getData();
		}
		// Falls back to the in-memory list when nothing was cached under that key or the cached
		// data was null.
		if (functions == null) {
			functions = MCache.getInstance().getFunctionsList();
		}
		// With no list from either source, the constructor returns here and all three permission
		// flags stay false, so no find, allocate or reserve button ever appears.
		if (functions == null) {
			return;
		}
		// Function id 10 sets canAllocate, 19 sets canReserve and 6 sets canFindBooks. Other ids
		// are ignored, and a repeated id has no further effect.
		for (Functions functions2 : functions) {
			if (functions2.getId() == 10) {
				canAllocate = true;
			}
			if (functions2.getId() == 19) {
				canReserve = true;
			}
			if (functions2.getId() == 6) {
				canFindBooks = true;
			}
		}
	}

	/**
	 * Stores the reference as given; later binds and submits read whatever its fields hold at that
	 * time.
	 */
	public void setBookInfo(BookInfo bookInfo) {
		this.bookInfo = bookInfo;
	}

	/**
	 * Swaps in the row list; the list view only redraws after notifyDataSetChanged, which this
	 * method does not call.
	 */
	public void setBooks(List<BookItem> books) {
		this.books = books;
	}

	/**
	 * Returns 0 for a null or empty list and otherwise its size, so the list shows no rows until
	 * setBooks supplies data.
	 */
	@Override
	public int getCount() {
		if (books == null || books.size() < 1) {
			return 0;
		} else {
			if (books != null) {
				return books.size();
			} else {
				return 0;
			}
		}

	}

	/**
	 * No bounds or null check; the position comes from the list view and stays below getCount().
	 */
	@Override
	public BookItem getItem(int position) {
		return books.get(position);
	}

	/**
	 * Every row reports id 0, so item ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Caches a row's child views on the row's tag so recycled rows skip findViewById. A recycled
	 * row keeps the visibility, text and listeners of its previous item, so every branch of
	 * getView has to set each button's visibility and listener again.
	 */
	class ViewHolder {
		ImageView stateImage; // 书籍状态
		TextView branchText; // 所属分馆
		TextView addressText;// 收藏地点
		TextView codeText; // 馆藏号/可借数量
		TextView orderText; // 找书/预约按钮
		TextView btn2Text;// 申请调拨按钮
		// 图书定位
		LinearLayout locationLayout;
		TextView locationText;
	}

	/**
	 * Reuses convertView when the list supplies one, otherwise inflates item_book_item and stores
	 * a fresh holder as its tag. A single switch on the library's systemStatusId then decides how
	 * the row is filled. Cases 1, 5, 8, 10 and the default read the copy's bookstatus string; case
	 * 2 works from lend counts and the STATE field; case 6 shows getLocation in place of the
	 * save-area name. After the switch, the location row is handled the same way for every case.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final BookItem item = books.get(position);
		final ViewHolder viewHolder;
		if (convertView == null) {
			// 找到布局文件
			convertView = LayoutInflater.from(context).inflate(R.layout.item_book_item, null);
			// 初始化ViewHolder
			viewHolder = new ViewHolder();
			// 找到相应控件
			viewHolder.branchText = (TextView) convertView.findViewById(R.id.text_book_library);
			viewHolder.addressText = (TextView) convertView.findViewById(R.id.text_library_address);
			viewHolder.codeText = (TextView) convertView.findViewById(R.id.text_book_code);
			viewHolder.stateImage = (ImageView) convertView.findViewById(R.id.image_state);
			viewHolder.orderText = (TextView) convertView.findViewById(R.id.text_order_book);
			viewHolder.btn2Text = (TextView) convertView.findViewById(R.id.text_btn_2);
			viewHolder.locationLayout = (LinearLayout) convertView.findViewById(R.id.ll_location);
			viewHolder.locationText = (TextView) convertView.findViewById(R.id.tv_book_location);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 设置item的展示内容
		int systemStatusId = MainApplication.getInstance().getLibrary().getSystemStatusId();
		Resources resources = context.getResources();
		switch (systemStatusId) {
		case 1:
			// Both VISIBLE and GONE are set explicitly because a recycled row may still carry the
			// other state from its earlier item.
			if (item.getBRANCH_LIBRARY_NAME() == null) {
				viewHolder.branchText.setVisibility(View.GONE);
			} else {
				viewHolder.branchText.setVisibility(View.VISIBLE);
				viewHolder.branchText.setText(resources.getString(
						R.string.branch_libraries) + (item.getBRANCH_LIBRARY_NAME()==null?"":item.getBRANCH_LIBRARY_NAME()));
			}
			// A null save-area name leaves only the label text.
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name)
					+ (item.getSAVE_AREA_NAME() == null ? "" : item.getSAVE_AREA_NAME()));
			viewHolder.codeText.setText(resources.getString(R.string.collection_number) 
					+ (item.getBAR_NUMBER()==null?"":item.getBAR_NUMBER()));
			// A null or empty status skips the switch and shows icon_yijiechu, the same icon as
			// status 2, with both buttons hidden.
			if (!TextUtils.isEmpty(item.getBookstatus())) {	 
				switch (item.getBookstatus()) {
				case "1": // 在馆
					viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
					// The find-books and allocation buttons are decided independently by their own
					// flags, so one, both or neither may show for an in-library copy.
					if (canFindBooks) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.help_find_books));
					} else {
						viewHolder.orderText.setVisibility(View.GONE);
					}
					if (canAllocate) {
						viewHolder.btn2Text.setVisibility(View.VISIBLE);
						viewHolder.btn2Text.setText(resources.getString(
								R.string.application_allocation));
					} else {
						viewHolder.btn2Text.setVisibility(View.GONE);
					}
					break;
				case "2": // 已借出
					viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
					viewHolder.btn2Text.setVisibility(View.GONE);
					// Reservation here needs both canReserve and a canHold value of exactly "1".
					// Because the literal's equals is used, a null canHold simply hides the
					// button.
					if (canReserve && "1".equals(item.getCanHold())) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.book_reservation));
					} else
						viewHolder.orderText.setVisibility(View.GONE);
					break;
				case "3": // 不可借
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				case "4": // 已预约
					viewHolder.stateImage.setImageResource(R.drawable.icon_yiyuyue);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				// Any other status value, for example "5", is shown like status 3, with both
				// buttons hidden.
				default:
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				}
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
				viewHolder.orderText.setVisibility(View.GONE);
				viewHolder.btn2Text.setVisibility(View.GONE);
			}
			
			// Listeners are attached on every bind, even when the button is GONE. This replaces
			// the listener from the row's earlier item so a click acts on the current item. As in
			// the other cases, the find-book button finds and the allocation button allocates.
			viewHolder.orderText.setOnClickListener(new BookStatusClickListener2(
					this, item));
			viewHolder.btn2Text.setOnClickListener(new BookStatusClick(
					this, item));
			
			break;
		case 2:
			// These counts feed the code line. For 3 lendable copies out of 5 it reads as the
			// ke_jie text, then (3)/, then the guan_chang text, then (5).
			int canLendCount = item.getITEM_COUNT_CANLEND();
			int totalCount = item.getITEM_COUNT_TOTAL();
			if (item.getBRANCH_LIBRARY_NAME() == null) {
				viewHolder.branchText.setVisibility(View.GONE);
			} else {
				viewHolder.branchText.setVisibility(View.VISIBLE);
				viewHolder.branchText.setText(resources.getString(
						R.string.branch_libraries) + (item.getBRANCH_LIBRARY_NAME()==null?"":item.getBRANCH_LIBRARY_NAME()));
			}
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name) 
					+ (item.getSAVE_AREA_NAME()==null?"":item.getSAVE_AREA_NAME()));

			viewHolder.codeText.setText(resources.getString(R.string.ke_jie) 
					+ "(" + canLendCount + ")" + "/"
					+ resources.getString(R.string.guan_chang) + "(" + totalCount
					+ ")");

			// Any lendable copy gives icon_zaiguan. None lendable but some held, for example 0 of
			// 5, gives icon_yijiechu. Zero of zero gives icon_bukejie.
			if (canLendCount > 0) {
				viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
			} else if (totalCount > 0) {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
			}
			// STATE "N" offers only reservation, gated on canReserve alone with no canHold check.
			// Any other STATE, including null, takes the else branch, where each button also needs
			// at least one lendable copy.
			if ("N".equals(item.getSTATE())) {
				viewHolder.btn2Text.setVisibility(View.GONE);
				if (canReserve) {
					viewHolder.orderText.setVisibility(View.VISIBLE);
					viewHolder.orderText.setText(context.getResources()
							.getString(R.string.book_reservation));
				} else
					viewHolder.orderText.setVisibility(View.GONE);
			} else {
				if (canFindBooks && canLendCount > 0) {
					viewHolder.orderText.setVisibility(View.VISIBLE);
					viewHolder.orderText.setText(context.getResources()
							.getString(R.string.help_find_books));
				} else {
					viewHolder.orderText.setVisibility(View.GONE);
				}
				// This branch is the only place in the adapter that touches the enabled state of
				// btn2Text.
				viewHolder.btn2Text.setEnabled(true);
				if (canAllocate && canLendCount > 0) {
					viewHolder.btn2Text.setVisibility(View.VISIBLE);
					viewHolder.btn2Text.setText(context.getResources()
							.getString(R.string.application_allocation));
				} else {
					viewHolder.btn2Text.setVisibility(View.GONE);
				}
			}
						
			// Case 2 binds a different pair of listener classes than case 1. What a click triggers
			// follows from the class attached, not from the button's label.
			viewHolder.orderText.setOnClickListener(new BookActionClickListener2(
					this, item));
			viewHolder.btn2Text.setOnClickListener(new BookStateClickListener(
					this, item));
			break;
		// Same display rules as case 1, except that status 2 offers reservation on canReserve
		// alone, without checking canHold.
		case 5:
			if (item.getBRANCH_LIBRARY_NAME() == null) {
				viewHolder.branchText.setVisibility(View.GONE);
			} else {
				viewHolder.branchText.setVisibility(View.VISIBLE);
				viewHolder.branchText.setText(resources.getString(R.string.branch_libraries) 
						+ (item.getBRANCH_LIBRARY_NAME()==null?"":item.getBRANCH_LIBRARY_NAME()));
			}
			
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name) 
					+ (item.getSAVE_AREA_NAME() == null ? "" : item.getSAVE_AREA_NAME()));
			viewHolder.codeText.setText(resources.getString(R.string.collection_number) 
					+ (item.getBAR_NUMBER()==null?"":item.getBAR_NUMBER()));
			if (!TextUtils.isEmpty(item.getBookstatus())) {	 
				switch (item.getBookstatus()) {
				case "1": // 在馆
					viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
					if (canFindBooks) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.help_find_books));
					} else {
						viewHolder.orderText.setVisibility(View.GONE);
					}
					if (canAllocate) {
						viewHolder.btn2Text.setVisibility(View.VISIBLE);
						viewHolder.btn2Text.setText(resources.getString(
								R.string.application_allocation));
					} else {
						viewHolder.btn2Text.setVisibility(View.GONE);
					}
					break;
				case "2": // 已借出
					viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
					viewHolder.btn2Text.setVisibility(View.GONE);
					if (canReserve) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.book_reservation));
					} else
						viewHolder.orderText.setVisibility(View.GONE);
					break;
				case "3": // 不可借
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				case "4": // 已预约
					viewHolder.stateImage.setImageResource(R.drawable.icon_yiyuyue);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				default:
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				}
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
				viewHolder.orderText.setVisibility(View.GONE);
				viewHolder.btn2Text.setVisibility(View.GONE);
			}
						
			// Another distinct pair of listener classes. The order button gets BookRenewClick even
			// when its label reads as find-books or reservation.
			viewHolder.orderText.setOnClickListener(new BookRenewClick(this,
					item));
			viewHolder.btn2Text.setOnClickListener(new BookActionClickListener(
					this, item));
			break;
		// The branch line is always hidden here, and the address line uses getLocation, matching
		// what showChooseLibraryDialog shows as the current library for this status. Status 2
		// reservation checks only canReserve.
		case 6:
			viewHolder.branchText.setVisibility(View.GONE);
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name) 
					+ (item.getLocation()==null?"":item.getLocation()));
			viewHolder.codeText.setText(resources.getString(R.string.collection_number) 
					+ (item.getBAR_NUMBER()==null?"":item.getBAR_NUMBER()));
			if (!TextUtils.isEmpty(item.getBookstatus())) {	
				switch (item.getBookstatus()) {
				case "1": // 在馆
					viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
					if (canFindBooks) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.help_find_books));
					} else {
						viewHolder.orderText.setVisibility(View.GONE);
					}
					if (canAllocate) {
						viewHolder.btn2Text.setVisibility(View.VISIBLE);
						viewHolder.btn2Text.setText(resources.getString(
								R.string.application_allocation));
					} else {
						viewHolder.btn2Text.setVisibility(View.GONE);
					}
					break;
				case "2": // 已借出
					viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
					viewHolder.btn2Text.setVisibility(View.GONE);
					if (canReserve) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.book_reservation));
					} else
						viewHolder.orderText.setVisibility(View.GONE);
					break;
				case "3": // 不可借
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				case "4": // 已预约
					viewHolder.stateImage.setImageResource(R.drawable.icon_yiyuyue);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				default:
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				}
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
				viewHolder.orderText.setVisibility(View.GONE);
				viewHolder.btn2Text.setVisibility(View.GONE);
			}
						
			// Listener pair used only for status 6.
			viewHolder.orderText.setOnClickListener(new ShelfBookClickListener(this, item));
			viewHolder.btn2Text.setOnClickListener(new StatusRenewClickListener(this, item));
			break;
		// Display rules match case 1 exactly, including the canHold check on status 2; only the
		// listener classes bound below differ.
		case 8:
			if (item.getBRANCH_LIBRARY_NAME() == null) {
				viewHolder.branchText.setVisibility(View.GONE);
			} else {
				viewHolder.branchText.setVisibility(View.VISIBLE);
				viewHolder.branchText.setText(resources.getString(
						R.string.branch_libraries) + (item.getBRANCH_LIBRARY_NAME()==null?"":item.getBRANCH_LIBRARY_NAME()));
			}
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name)
					+ (item.getSAVE_AREA_NAME() == null ? "" : item.getSAVE_AREA_NAME()));
			viewHolder.codeText.setText(resources.getString(R.string.collection_number) 
					+ (item.getBAR_NUMBER()==null?"":item.getBAR_NUMBER()));
			if (!TextUtils.isEmpty(item.getBookstatus())) {	 
				switch (item.getBookstatus()) {
				case "1": // 在馆
					viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
					if (canFindBooks) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.help_find_books));
					} else {
						viewHolder.orderText.setVisibility(View.GONE);
					}
					if (canAllocate) {
						viewHolder.btn2Text.setVisibility(View.VISIBLE);
						viewHolder.btn2Text.setText(resources.getString(
								R.string.application_allocation));
					} else {
						viewHolder.btn2Text.setVisibility(View.GONE);
					}
					break;
				case "2": // 已借出
					viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
					viewHolder.btn2Text.setVisibility(View.GONE);
					if (canReserve && "1".equals(item.getCanHold())) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.book_reservation));
					} else
						viewHolder.orderText.setVisibility(View.GONE);
					break;
				case "3": // 不可借
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				case "4": // 已预约
					viewHolder.stateImage.setImageResource(R.drawable.icon_yiyuyue);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				default:
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				}
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
				viewHolder.orderText.setVisibility(View.GONE);
				viewHolder.btn2Text.setVisibility(View.GONE);
			}
			
			// Listener pair used only for status 8.
			viewHolder.orderText.setOnClickListener(new StatusDeleteClickListener(
					this, item));
			viewHolder.btn2Text.setOnClickListener(new StatusActionClickListener(
					this, item));
			break;
		// Display rules match cases 1 and 8, including the canHold check on status 2.
		case 10:
			if (item.getBRANCH_LIBRARY_NAME() == null) {
				viewHolder.branchText.setVisibility(View.GONE);
			} else {
				viewHolder.branchText.setVisibility(View.VISIBLE);
				viewHolder.branchText.setText(resources.getString(
						R.string.branch_libraries) + (item.getBRANCH_LIBRARY_NAME()==null?"":item.getBRANCH_LIBRARY_NAME()));
			}
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name)
					+ (item.getSAVE_AREA_NAME() == null ? "" : item.getSAVE_AREA_NAME()));
			viewHolder.codeText.setText(resources.getString(R.string.collection_number) 
					+ (item.getBAR_NUMBER()==null?"":item.getBAR_NUMBER()));
			if (!TextUtils.isEmpty(item.getBookstatus())) {	 
				switch (item.getBookstatus()) {
				case "1": // 在馆
					viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
					if (canFindBooks) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.help_find_books));
					} else {
						viewHolder.orderText.setVisibility(View.GONE);
					}
					if (canAllocate) {
						viewHolder.btn2Text.setVisibility(View.VISIBLE);
						viewHolder.btn2Text.setText(resources.getString(
								R.string.application_allocation));
					} else {
						viewHolder.btn2Text.setVisibility(View.GONE);
					}
					break;
				case "2": // 已借出
					viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
					viewHolder.btn2Text.setVisibility(View.GONE);
					if (canReserve && "1".equals(item.getCanHold())) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.book_reservation));
					} else
						viewHolder.orderText.setVisibility(View.GONE);
					break;
				case "3": // 不可借
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				case "4": // 已预约
					viewHolder.stateImage.setImageResource(R.drawable.icon_yiyuyue);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				default:
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				}
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
				viewHolder.orderText.setVisibility(View.GONE);
				viewHolder.btn2Text.setVisibility(View.GONE);
			}
			
			// Listener pair used only for status 10.
			viewHolder.orderText.setOnClickListener(new BookCancelClickListener(
					this, item));
			viewHolder.btn2Text.setOnClickListener(new BookStatusClickListener3(
					this, item));
			break;
		// Any systemStatusId not listed above, for example 3 or 0, lands here. The branch line is
		// hidden, the save-area name is shown, and status 2 reservation depends on canReserve
		// alone.
		default:
			viewHolder.branchText.setVisibility(View.GONE);
			viewHolder.addressText.setText(resources.getString(R.string.save_area_name) 
					+ (item.getSAVE_AREA_NAME()==null?"":item.getSAVE_AREA_NAME()));
			viewHolder.codeText.setText(resources.getString(R.string.collection_number) 
					+ (item.getBAR_NUMBER()==null?"":item.getBAR_NUMBER()));
			if (!TextUtils.isEmpty(item.getBookstatus())) {	
				
				switch (item.getBookstatus()) {
				case "1": // 在馆
					viewHolder.stateImage.setImageResource(R.drawable.icon_zaiguan);
					if (canFindBooks) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.help_find_books));
					} else {
						viewHolder.orderText.setVisibility(View.GONE);
					}
					if (canAllocate) {
						viewHolder.btn2Text.setVisibility(View.VISIBLE);
						viewHolder.btn2Text.setText(resources.getString(
								R.string.application_allocation));
					} else {
						viewHolder.btn2Text.setVisibility(View.GONE);
					}
					break;
				case "2": // 已借出
					viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
					viewHolder.btn2Text.setVisibility(View.GONE);
					if (canReserve) {
						viewHolder.orderText.setVisibility(View.VISIBLE);
						viewHolder.orderText.setText(resources.getString(
								R.string.book_reservation));
					} else
						viewHolder.orderText.setVisibility(View.GONE);
					break;
				case "3": // 不可借
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				case "4": // 已预约
					viewHolder.stateImage.setImageResource(R.drawable.icon_yiyuyue);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				default:
					viewHolder.stateImage.setImageResource(R.drawable.icon_bukejie);
					viewHolder.orderText.setVisibility(View.GONE);
					viewHolder.btn2Text.setVisibility(View.GONE);
					break;
				}
			} else {
				viewHolder.stateImage.setImageResource(R.drawable.icon_yijiechu);
				viewHolder.orderText.setVisibility(View.GONE);
				viewHolder.btn2Text.setVisibility(View.GONE);
			}
						
			// Listener pair used for every unlisted status id.
			viewHolder.orderText.setOnClickListener(new BookStatusClickListener(
					this, item));
			viewHolder.btn2Text.setOnClickListener(new BookStatusClickListener4(
					this, item));
			
			break;
		}

		// 图书定位
		viewHolder.locationLayout.setVisibility(View.GONE);
		// For that one user id, the row shows when the copy has a barcode. Its text is a fixed
		// label plus the shelf number, or the label alone when the shelf number is null or empty.
		if (MainApplication.getInstance().getLoginUser().getId() == 10020) {
			if (item.getBAR_NUMBER() == null) {
				viewHolder.locationLayout.setVisibility(View.GONE);
			} else {
				viewHolder.locationLayout.setVisibility(View.VISIBLE);
			}
			viewHolder.locationText.setText("图书定位: "
					+ (!TextUtils.isEmpty(item.getShelfno()) ? item.getShelfno()
							: ""));
			// The click listener is attached only inside this check, for the same user.
			viewHolder.locationLayout.setOnClickListener(new BarNumberClickListener(this,
					item));
		}
		
		return convertView;
	}
	/**
	 * Builds a new adapter and popup each time, filled with the application's branch list and
	 * starting at selection index 0. The popup is sized to the anchor's current width and dropped
	 * below it. The anchor must already be laid out, since getWidth() returns 0 before layout.
	 */
	void showLibraryPopup(final TextView popWindowTextView) {

		libraryBranches = MainApplication.getInstance().getLibraryBranches();

		popAdapter = new LibrarySpinerAdapter(context);
		popAdapter.refreshData(libraryBranches, 0);
		popWindow = new SpinerPopWindow(context);
		popWindow.setAdatper(popAdapter);
		// The selection listener receives this adapter and the anchor text view.
		popWindow.setItemListener(new BranchSelectListener(this,popWindowTextView));
		popWindow.setWidth(popWindowTextView.getWidth());
		popWindow.showAsDropDown(popWindowTextView);
	}
	/**
	 * Builds its popup the same way as showLibraryPopup, but its data is the item's take-location
	 * list. The selection listener is handed that same list instance along with the anchor.
	 */
	final void showLocationPopup(final TextView popWindowTextView, final BookItem item) {
		final List takeLocationList = item.getTakeLocationList();
		popAdapter = new LibraryHWAdapter(context);
		popAdapter.refreshData(takeLocationList, 0);
		popWindow = new SpinerPopWindow(context);
		popWindow.setAdatper(popAdapter);
		popWindow.setItemListener(new LocationSelectListener(this, takeLocationList, popWindowTextView));
		popWindow.setWidth(popWindowTextView.getWidth());
		popWindow.showAsDropDown(popWindowTextView);
	}

	/**
	 * Creates the dialog on first use and shows it only if it is hidden, so back-to-back calls,
	 * such as two quick submits, still leave a single dialog. dismissLoading is the matching call.
	 */
	final void showLoading() {
		if (loadDialog == null) {
			loadDialog = new LoadDialog(context);
		}
		if (!loadDialog.isShowing()) {
			loadDialog.show();
		}
	}
	/**
	 * Shows loading, then picks the number sent as BARNUMBER: status 2 sends bookInfo's doc
	 * number, and every other status sends the item's barcode. The search code is bookInfo's
	 * unless it is null or empty, in which case the item's is used. This method does not dismiss
	 * loading; the result, along with the status id, goes to AppointmentCallback.
	 */
	final void submitBooking(final BookItem item) {
		showLoading();
		int systemStatusId = MainApplication.getInstance().getLibrary().getSystemStatusId();
		String BARNUMBER = "";
		if (systemStatusId == 1) {
			BARNUMBER = item.getBAR_NUMBER();
		} else if (systemStatusId == 2) {
			BARNUMBER = bookInfo.getDoc_NUMBER();
		} else {
			BARNUMBER = item.getBAR_NUMBER();
		}
		new ReaderApiClient(context).reserveBook(bookInfo.getNAME(), item.getSAVE_AREA_CODE(),
				selectedPlace, selectedPlace, BARNUMBER,
				TextUtils.isEmpty((bookInfo.getSEARCH_CODE())) ? item.getSearch_CODE() : bookInfo.getSEARCH_CODE(),new AppointmentCallback(this,systemStatusId));
	}
	/**
	 * Clears selectedPlace and inflates choose_book_library. The current-library line uses
	 * getLocation for status 6 and the save-area name otherwise, with an empty string when the
	 * value is null. Confirm hands the item, that same current-library string and the dialog to
	 * SubmitClickListener.
	 */
	final void showChooseLibraryDialog(final BookItem item) {
		selectedPlace = "";
		// 找到对话框的布局
		View chooseLibraryView = LayoutInflater.from(context).inflate(
				R.layout.choose_book_library, null);
		TextView nowLibraryText = (TextView) chooseLibraryView
				.findViewById(R.id.text_now_library);
		String nowLibrary = "";
		if (MainApplication.getInstance().getLibrary().getSystemStatusId() == 6) {
			if (item.getLocation() != null) {
				nowLibrary = item.getLocation();
			}
		} else {
			if (item.getSAVE_AREA_NAME() != null) {
				nowLibrary = item.getSAVE_AREA_NAME();
			}
		}

		nowLibraryText.setText(nowLibrary);
		final TextView destinationText = (TextView) chooseLibraryView
				.findViewById(R.id.text_choose_destination);
		
		// The destination line's listener receives only this adapter, not the item.
		destinationText.setOnClickListener(new ViewClickListener(this));
		// 创建Dialog
		final FullScreenDialog chooseLibraryDialog = new FullScreenDialog(
				context);
		chooseLibraryDialog.setDialogTitle(context
				.getString(R.string.que_ren_dao_bao));
		chooseLibraryDialog.setContentView(chooseLibraryView);
		chooseLibraryDialog.setContentTextVisible(View.GONE);
		chooseLibraryDialog.setConfirmButtonText(context
				.getString(R.string.ti_jiao));
		chooseLibraryDialog.setCancelButtonText(context.getResources()
				.getString(R.string.ssdk_oks_cancel));
		chooseLibraryDialog
		.setConfirmListener(new SubmitClickListener(this, item,
						nowLibrary,chooseLibraryDialog));
		chooseLibraryDialog.show();
	}

	/**
	 * A plain confirm dialog with a fixed title and text. Unlike the place-choosing dialogs, it
	 * leaves selectedPlace untouched. Confirm hands the dialog and the item to
	 * BookItemDismissListener.
	 */
	final void showFindBookDialog(final BookItem item) {

		final CustomDialog findBookDialog = new CustomDialog(
				context);
		findBookDialog.setDialogTitle(R.string.que_ren_zhao_shu);
		findBookDialog
		.setContent(context.getString(R.string.shi_fu_qing_qiu_bang_mang_zhao_shu));
		findBookDialog.setConfirmButtonText(context.getResources()
				.getString(R.string.pickerview_submit));
		findBookDialog.setCancelButtonText(context.getResources().getString(
				R.string.ssdk_oks_cancel));
		findBookDialog.setConfirmListener(new BookItemDismissListener(
				this, findBookDialog, item));
		findBookDialog.show();
	}

	/**
	 * Shows the choose_library layout in a full-screen dialog. Its destination listener receives
	 * the item, unlike showBookingPlaceDialogAlt, where TextClickListener gets only this adapter.
	 * Confirm goes to BookingConfirmClickListener with the dialog and the item.
	 */
	final void showBookingPlaceDialog(final BookItem item) {
		selectedPlace = ""; // 每次show的时候将这个字段置空
		View bookingView = LayoutInflater.from(context).inflate(
				R.layout.choose_library, null);
		TextView chooseDestinationText = (TextView) bookingView
				.findViewById(R.id.text_choose_destination);

		chooseDestinationText.setOnClickListener(new BookItemClickListener2(this, item));
		// 创建Dialog
		final FullScreenDialog bookingDialog = new FullScreenDialog(
				context);
		bookingDialog
		.setDialogTitle(context.getResources().getString(
			R.string.choose_booking_place));
		bookingDialog.setContentTextVisible(View.GONE);
		bookingDialog.setContentView(bookingView);
		bookingDialog.setConfirmButtonText(context.getResources()
				.getString(R.string.pickerview_submit));
		bookingDialog.setCancelButtonText(context.getResources()
				.getString(R.string.ssdk_oks_cancel));
		bookingDialog.setConfirmListener(new BookingConfirmClickListener(
				this, bookingDialog, item));
		bookingDialog.show();

	}

	/**
	 * Clears selectedPlace even though this dialog has no place picker, then asks for
	 * confirmation. Confirm hands the dialog and the item to BookItemConfirmListener.
	 */
	final void showReservationDialog(final BookItem item) //显示预约对话框
	{
		selectedPlace = ""; // 每次show的时候将这个字段置空
		final CustomDialog reservationDialog = new CustomDialog(
				context);
		reservationDialog.setDialogTitle(R.string.que_ren_yu_yue);
		reservationDialog
		.setContent(context.getString(R.string.shi_fu_yu_yue_ci_shu));
		reservationDialog.setConfirmButtonText(context.getResources()
				.getString(R.string.pickerview_submit));
		reservationDialog.setCancelButtonText(context.getResources()
				.getString(R.string.ssdk_oks_cancel));
		reservationDialog.setConfirmListener(new BookItemConfirmListener(
				this, reservationDialog, item));
		reservationDialog.show();
	}

	/**
	 * Same layout, title and buttons as showBookingPlaceDialog. It differs only in the destination
	 * listener, which is not given the item, and in the confirm listener class,
	 * BookConfirmListener.
	 */
	final void showBookingPlaceDialogAlt(final BookItem item) {
		selectedPlace = ""; // 每次show的时候将这个字段置空
		View bookingView = LayoutInflater.from(context).inflate(
				R.layout.choose_library, null);
		TextView chooseDestinationText = (TextView) bookingView
				.findViewById(R.id.text_choose_destination);

		chooseDestinationText.setOnClickListener(new TextClickListener (this));
		// 创建Dialog
		final FullScreenDialog bookingDialog = new FullScreenDialog(
				context);
		bookingDialog.setDialogTitle(context.getResources().getString(
				R.string.choose_booking_place));
		bookingDialog.setContentTextVisible(View.GONE);
		bookingDialog.setContentView(bookingView);
		bookingDialog.setConfirmButtonText(context.getResources()
				.getString(R.string.pickerview_submit));
		bookingDialog.setCancelButtonText(context.getResources()
				.getString(R.string.ssdk_oks_cancel));
		bookingDialog.setConfirmListener(new BookConfirmListener(
				this, bookingDialog, item));
		bookingDialog.show();
	}

	/**
	 * Does nothing when showLoading never ran or the dialog is already hidden, so it can be called
	 * from any result path.
	 */
	public void dismissLoading() {
		if (loadDialog != null && loadDialog.isShowing()) {
			loadDialog.dismiss();
		}
	}
	
	/**
	 * Shows loading and sends the copy's save-area name and barcode, plus title fields from
	 * bookInfo, to addFindBook; bookInfo must be set first. The search code falls back to the
	 * item's only when bookInfo's is null, so an empty string from bookInfo is sent as is, unlike
	 * submitBooking, which also falls back on empty. The tenth argument is null, and the result
	 * goes to FindBookCallback.
	 */
	public void submitHelpRequest(final BookItem item) { //提交帮助请求
		showLoading();
		new FindBookClient(context).addFindBook(
				bookInfo.getDoc_NUMBER(), // 题名控制号
				item.getSAVE_AREA_NAME(), // 馆藏地点
				item.getBAR_NUMBER(), // 条形码
				bookInfo.getSEARCH_CODE() == null ? item
						.getSearch_CODE()
						: bookInfo.getSEARCH_CODE(), // 索书号
				bookInfo.getNAME(), // 书名
				bookInfo.getISBN(), // isbn
				bookInfo.getAuthor(), // 作者
				bookInfo.getPublisher(), // 出版社
				bookInfo.getDescription(), // 内容简介
				null, new FindBookCallback(this)
				);
	}

}
