/*
 * Shows the book categories received in the "classify" Intent extra as tappable text items in a
 * LineLayout. Each item's tag is its index in bookMalls, and one shared listener uses that index
 * to open BookClassifyList with the chosen BookMall.
 */
package com.meldabex.reading.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.BookMall;
import com.meldabex.reading.ui.customview.LineLayout;
import com.meldabex.reading.utils.DensityUtil;

import java.io.Serializable;
import java.util.List;

public class BookClassifyActivity extends BaseActivity {


    private List<BookMall> bookMalls;
    private LineLayout classifyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_classify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unchecked cast of the serialized extra; when the extra is absent, the list is null and
        // no items are rendered.
        bookMalls = (List<BookMall>) getIntent().getSerializableExtra("classify");
        bindViews();
        renderClassifyItems();
    }

    private void renderClassifyItems() {
        if (bookMalls == null) return;

        final ClassifyItemClickListener listener = new ClassifyItemClickListener();

        // Old children are removed first, so rendering again does not duplicate items.
        classifyLayout.removeAllViews();
        classifyLayout.setHorizontalSpacing(DensityUtil.dp2Pixels(this, 22));
        classifyLayout.setVerticalSpacing(DensityUtil.dp2Pixels(this, 15));

        for (int i = 0, size = bookMalls.size(); i < size; i++) {
            String tabName = bookMalls.get(i).getBookColumnName();

            TextView txtTabItem = (TextView) getLayoutInflater()
                    .inflate(R.layout.item_classify, classifyLayout, false);
            txtTabItem.setText(tabName);
            // The tag stores the list index: the third item gets tag 2, and a tap on it opens
            // bookMalls.get(2).
            txtTabItem.setTag(i);
            txtTabItem.setOnClickListener(listener);

            classifyLayout.addView(txtTabItem);

        }

    }

    private void bindViews() {
        classifyLayout = (LineLayout) findViewById(R.id.layout_classify);
    }

    public class ClassifyItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Relies on bookMalls keeping the order it had when the items were rendered, since the
            // tag is only an index.
            int position = (Integer) v.getTag();

            Intent intent = new Intent(BookClassifyActivity.this, BookClassifyList.class);
            intent.putExtra("type", (Serializable) bookMalls.get(position));
            BookClassifyActivity.this.startActivity(intent);
        }
    }

}
