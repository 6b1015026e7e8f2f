/*
 * Looks up a book by a code the user types. The code is checked first, then the app-wide search
 * code list supplies the ids for bar code and ISBN searches. BookSearchClient then runs the first
 * search by bar code, and ImportCodeLookupCallback handles the result.
 */
package com.meldabex.reading.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.utils.StringUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.util.List;

public class ImportCodeActivity extends BaseActivity {

    @BindView(R.id.form_import_code)
    EditText importCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_import_code;
    }

    public void importBookByCode() {
        // Trimming first means input made only of spaces counts as empty.
        String code = importCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.showToast(this, getResources().getString(R.string.enter_book_code));
            return;
        }

        if (StringUtils.hasEmoji(code)) {
            ToastUtils.showToast(this, getResources().getString(R.string.illegal_characters));
            return;
        }

        showLoadDialog();

        // Each entry pairs a name with a code. The bar code name is compared with a localized
        // string, and the ISBN name with the fixed "ISBN".
        List<SeachCode> pdaSerachSet = MainApplication.getInstance().getSearchCodes();

        String barCodeId = "";
        String isbnId = "";

        // If a name appears twice, the later entry wins; if none matches, the id stays empty.
        for (int i = 0, size = pdaSerachSet.size(); i < size; i++) {
            SeachCode p = pdaSerachSet.get(i);
            if (getResources().getString(R.string.bar_code).equals(p.getPname()))
                barCodeId = p.getPcode();
            if ("ISBN".equals(p.getPname()))
                isbnId = p.getPcode();
        }

        BookSearchClient searchClient = new BookSearchClient(this);

        // Asks for page 1 of the bar code search. The callback receives the code, the client and
        // the ISBN id, and the request is kept in the inherited request field.
        request = searchClient.searchBooks(code, barCodeId, 1, new ImportCodeLookupCallback(this, code, searchClient, isbnId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.text_back:
                finish();
                break;
            case R.id.btn_import:
                importBookByCode();
                break;
        }
    }
}
