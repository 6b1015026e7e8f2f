/*
 * Collects a new book recommendation: name, ISBN, language, publisher, author and reason,
 * prefilled when a "bookInfo" extra is passed. The scan icon asks for camera permission and, once
 * granted, opens ScanActivity with request code 1. The scanned result is written into the ISBN
 * field and used to search the catalog with the ISBN search code. submitBook validates the fields
 * in a fixed order and only then sends them through RecommendApi with RecommendResultCallback. The
 * language is picked from a two-item popup whose selection comes back through onItemClick.
 */
package com.meldabex.reading.ui.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BookInfo;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.network.BookInfoApi;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.network.RecommendApi;
import com.meldabex.reading.ui.widget.AbstractSpinerAdapter;
import com.meldabex.reading.ui.widget.NormalSpinerAdapter;
import com.meldabex.reading.ui.widget.SpinerPopWindow;
import com.meldabex.reading.ui.widget.TitleWidget;
import com.meldabex.reading.utils.MsgUtil;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.utils.Watcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecommendNewActivity extends BaseActivity implements AbstractSpinerAdapter.IOnItemSelectListener {
	@BindView(R.id.et_book_name) EditText editBookName;
	@BindView(R.id.et_isbn) EditText editBookIsbn;
	@BindView(R.id.text_book_language) TextView textBookLanguage;
	@BindView(R.id.et_book_publisher) EditText editBookPublisher;
	@BindView(R.id.et_book_writer) EditText editBookWriter;
	@BindView(R.id.et_reason) EditText editReason;
	@BindView(R.id.tv_seek_hint) TextView textSeekHint;

	private Watcher seekHintWatcher;
	private TitleWidget titleWidget;

	private String bookName;
	/**
	 * Filled only by submitBook, from the ISBN field with its spaces removed.
	 */
	String bookIsbn;
	private String bookWriter;
	private String bookPublisher;
	private String reason;
	private File coverFile;

	private SpinerPopWindow languagePopWindow;
	private AbstractSpinerAdapter languageAdapter;
	private List<String> languages;
	private BookInfo bookInfo;

	/**
	 * Sent with the camera permission request and matched again in onRequestPermissionsResult.
	 */
	private int cameraRequestCode = 13;

	final void queryBookInfo(String isbn) {
		// IsbnLookupCallback receives the lookup result along with this activity.
		new BookInfoApi(this).loadIsbnInfo(isbn, new IsbnLookupCallback(this));
	}

	final void searchBookByScan(String isbn) {
		showLoadDialog();
		List<SeachCode> codes = MainApplication.getInstance().getSearchCodes();
		int size = codes.size();
		SeachCode code;
		// Used when no search code named "ISBN" exists; the loop keeps the last match, so two
		// "ISBN" entries leave the second one's pcode.
		String seachCode = "isb";

		for (int i = 0; i < size; i++) {
			code = codes.get(i);
			if ("ISBN".equals(code.getPname())) {
				seachCode = code.getPcode();
			}
		}

		// Searches page 1 for the scanned ISBN; the callback also receives the isbn.
		request = new BookSearchClient(this).searchBooks(
																	 isbn,
																	 seachCode,
																	 1,
																	 new RecommendBookListCallback(this, isbn)
		);
	}

	private void selectLanguage(int pos) {
		if (pos >= 0 && pos <= languages.size()) {
			String language = languages.get(pos);
			textBookLanguage.setText(language);
		}
	}

	private void initViews() {
		titleWidget = findViewById(R.id.title_new_recommend);
		titleWidget.rightClick(new RecommendNewClickListener(this));
		editBookIsbn.setOnFocusChangeListener(new RecommendNewFocusListener(this));

		// The popup holds two language entries, and index 0 is shown as the default.
		languages = new ArrayList<>();
		languages.add(getString(R.string.zhong_wen));
		languages.add(getString(R.string.wei_wen));
		languageAdapter = new NormalSpinerAdapter(this);
		languageAdapter.refreshData(languages, 0);

		languagePopWindow = new SpinerPopWindow(this);
		languagePopWindow.setAdatper(languageAdapter);
		languagePopWindow.setItemListener(this);
		textBookLanguage.setText(languages.get(0));

		// Prefills the form from the extra, which is why onCreate reads bookInfo before calling
		// this method.
		if (bookInfo != null) {
			editBookName.setText(bookInfo.getNAME());
			editBookWriter.setText(bookInfo.getAuthor());
			editBookPublisher.setText(bookInfo.getPublisher());
			editBookIsbn.setText(bookInfo.getISBN());
		}
	}

	private void startScan() {
		Intent intent = new Intent();
		intent.setClass(RecommendNewActivity.this, ScanActivity.class);
		// Scan type 3 is passed to ScanActivity, and request code 1 is matched in
		// onActivityResult.
		intent.putExtra("SCAN_TYPE", 3);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivityForResult(intent, 1);
	}

	private void showLanguagePopup() {
		// Keeps the popup the same width as the language field it drops below.
		languagePopWindow.setWidth(textBookLanguage.getWidth());
		languagePopWindow.showAsDropDown(textBookLanguage);
	}

	final void submitBook() {
		bookName = editBookName.getText().toString().trim();
		bookWriter = editBookWriter.getText().toString().trim();
		bookPublisher = editBookPublisher.getText().toString().trim();
		// Trims the ISBN and removes inner spaces, so "978 7 111" becomes "9787111" before it is
		// checked.
		bookIsbn = editBookIsbn.getText().toString().trim().replaceAll(" ", "");
		reason = editReason.getText().toString().trim();

		// Name, author, publisher and ISBN are required; the reason may be empty and is only
		// checked for emoji.
		if (bookName.isEmpty() || bookWriter.isEmpty() || bookPublisher.isEmpty() || bookIsbn.isEmpty()) {
			MsgUtil.alert(
								 this,
								 getResources().getString(R.string.tips),
								 getString(R.string.zi_liao_bi_xu_tian_xie),
								 getResources().getString(R.string.pickerview_submit),
								 null
			);
			return;
		}

		// The checks run in order and the first failure shows its toast and stops, so an emoji in
		// the name is reported before a bad ISBN format.
		if (StringUtils.hasEmoji(bookName)) {
			ToastUtils.showToast(this, getString(R.string.shu_ming_fei_fa));
			return;
		}
		if (StringUtils.hasEmoji(bookWriter)) {
			ToastUtils.showToast(this, getString(R.string.zuo_zhe_fei_fa));
			return;
		}
		if (StringUtils.hasEmoji(bookPublisher)) {
			ToastUtils.showToast(this, getString(R.string.chu_ban_she_fei_fa));
			return;
		}
		if (StringUtils.hasEmoji(bookIsbn)) {
			ToastUtils.showToast(this, getString(R.string.isbn_fei_fa));
			return;
		}
		if (!PatternUtil.isIsbn(bookIsbn)) {
			ToastUtils.showToast(this, getString(R.string.qing_shu_ru_isbn));
			return;
		}

		if (StringUtils.hasEmoji(reason)) {
			ToastUtils.showToast(this, getString(R.string.jian_gou_li_you_fi_fa));
			return;
		}

		// The loading dialog appears only after every check has passed.
		showLoadDialog();

		new RecommendApi(this).submitRecommend(
																	bookName,
																	bookIsbn,
																	bookWriter,
																	bookPublisher,
																	reason,
																	coverFile,
																	new RecommendResultCallback(this)
		);
	}

	@OnClick({R.id.text_book_language, R.id.iv_scan}) public void doClick(View v) {
		switch (v.getId()) {
			case R.id.text_book_language:
				showLanguagePopup();
				break;
			case R.id.iv_scan: {
				// Scanning starts at once if camera permission is held; otherwise permission is
				// requested and the scan waits for the result.
				if (ContextCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(
																  this,
																  new String[] {permission.CAMERA},
																  cameraRequestCode/**自定义常量,任意整型**/
					);
				} else {
					startScan();
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == cameraRequestCode) {
			// The scan starts only when the first result is a granted camera permission; otherwise
			// the toast is shown when shouldShowRequestPermissionRationale returns false for the
			// permission named here.
			if (permissions[0].equals(permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startScan();
			} else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE)) {

				ToastUtils.showToast(this, getString(R.string.wei_kai_qi_xiang_ji_quan_xian));
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recommend_new;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 comes from startScan, and the scanned text arrives in the "result" extra.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				String result = bundle.getString("result");
				editBookIsbn.setText(result);
				searchBookByScan(result);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Watcher attached to the reason field updates textSeekHint as the text changes.
		seekHintWatcher = new Watcher(textSeekHint);
		TextWatcher watcher = seekHintWatcher.hint();
		editReason.addTextChangedListener(watcher);

		// Must be read before initViews, which uses it to prefill the form.
		bookInfo = (BookInfo) getIntent().getSerializableExtra("bookInfo");
		initViews();
	}

	@Override
	public void onItemClick(int pos) {
		// Called by the language popup, to which this activity was registered as the item
		// listener.
		selectLanguage(pos);
	}
}
