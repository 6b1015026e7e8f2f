/*
 * Opens the book details screen for a tapped book in one row of PersonalListAdapter. The row's
 * book list is captured when the row is bound. The tapped entry is copied field by field into a
 * new RenBookInfo and passed as the "bookInfo" extra. The hosting RenUserPersonalActivity then
 * starts the screen for a result.
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.BaseRenPersonal;
import com.meldabex.reading.bean.RenBookInfo;
import com.meldabex.reading.ui.activity.RenBookDetailsActivity;
import com.meldabex.reading.ui.activity.RenUserPersonalActivity;

import java.util.List;

class BookListItemClickListener implements RenBookAdapter.ItemClickCallback {
    final PersonalListAdapter owner;
    final List books;

    BookListItemClickListener(PersonalListAdapter owner, List books) {
        this.owner = owner;
        this.books = books;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Ignores positions at or past the captured list's size; for example, a click at position
        // 3 on a three-book row does nothing.
        if (pos >= books.size())
            return;
        // Entries are cast to BaseRenPersonal, so the list must hold only that type.
        BaseRenPersonal baseRenPersonal = (BaseRenPersonal) books.get(pos);
        RenBookInfo info = new RenBookInfo();
        info.setBookid(baseRenPersonal.getBookid());
        info.setBookname(baseRenPersonal.getBookname());
        info.setAuthor(baseRenPersonal.getAuthor());
        info.setPress(baseRenPersonal.getPress());
        info.setPic(baseRenPersonal.getPic());
        info.setIsbn(baseRenPersonal.getIsbn());
        info.setBookShopId(baseRenPersonal.getBookShopId());

        Intent intent = new Intent(owner.context, RenBookDetailsActivity.class);
        intent.putExtra("bookInfo", info);
        ((RenUserPersonalActivity) owner.context).startActivityForResult(intent, 1);
    }
}
