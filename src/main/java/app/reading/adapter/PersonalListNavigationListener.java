/*
 * Opens the full screen behind a personal-page row's details link. The row index picks the target:
 * index 0 opens RenUserBookshelfActivity, index 1 opens RenUserBookCollectionActivity, and any
 * other index opens RenUserBookRecommendActivity. Each screen gets the row's name as "title" and
 * its code as "code".
 */
package app.reading.adapter;

import android.content.Intent;
import android.view.View;

import com.meldabex.reading.bean.RenPersonalList;
import com.meldabex.reading.ui.activity.RenUserBookCollectionActivity;
import com.meldabex.reading.ui.activity.RenUserBookRecommendActivity;
import com.meldabex.reading.ui.activity.RenUserBookshelfActivity;

class PersonalListNavigationListener implements View.OnClickListener {
    final PersonalListAdapter owner;
    final int position;
    final RenPersonalList personalList;

    PersonalListNavigationListener(PersonalListAdapter owner, int position, RenPersonalList personalList) {
        this.owner = owner;
        this.position = position;
        this.personalList = personalList;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The index, not the row content, chooses the screen, so the rows must arrive in that
        // order for each link to match its label.
        if (position == 0) {
            intent = new Intent(owner.context, RenUserBookshelfActivity.class);
            intent.putExtra("title", personalList.getName());
            intent.putExtra("code", personalList.getCode());
            owner.context.startActivity(intent);
        } else if (position == 1) {
            intent = new Intent(owner.context, RenUserBookCollectionActivity.class);
            intent.putExtra("title", personalList.getName());
            intent.putExtra("code", personalList.getCode());
            owner.context.startActivity(intent);
        } else {
            // Index 2 and index 5 both land here.
            intent = new Intent(owner.context, RenUserBookRecommendActivity.class);
            intent.putExtra("title", personalList.getName());
            intent.putExtra("code", personalList.getCode());
            owner.context.startActivity(intent);
        }
    }
}
