/*
 * Stores SmartQA records in the app's SQLite database and reads them back a page at a time, scoped
 * to MainApplication's logged-in user and current library. insertRecord stamps the user, the
 * library and the creation time. queryRecords reads a page newest-first and returns it
 * oldest-first. The id passed as maxId acts as the cursor for the next, older page. The database
 * handle is taken once, from DbHelper, when the repository is constructed.
 */
package app.qa.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.DbHelper;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.bean.QAModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QaRepository {

    private SQLiteDatabase db;

    public QaRepository() {
        this.db = DbHelper.getDatabase();
    }

    /**
     * 添加一条SmartQA记录
     */
    public long insertRecord(String resultType, String content) {
        ContentValues values = new ContentValues();
        // A logged-in user and a library must both exist, because their ids are read here.
        values.put("user_id", MainApplication.getInstance().getLoginUser().getId());
        values.put("library_id", MainApplication.getInstance().getLibrary().getId());
        values.put("result_type", resultType);
        values.put("content", content);
        // create_time is stored as epoch milliseconds. insert returns the new row id, or -1 if
        // SQLite rejects the row.
        values.put("create_time", new Date().getTime());
        return db.insert("SmartQA", null, values);
    }

    /**
     * 查询SmartQA记录
     */
    public List<QAModel> queryRecords(Long maxId, int pageSize) {
        Long userId = MainApplication.getInstance().getLoginUser().getId();
        Long libraryId = MainApplication.getInstance().getLibrary().getId();
        Cursor cursor;
        // A null maxId loads the newest page. Otherwise only rows with an id below maxId are read.
        // The limit "0,pageSize" means offset 0 and at most pageSize rows. Rows are sorted by
        // create_time but filtered by id, so paging relies on ids growing with creation time.
        if (maxId == null) {
            cursor = db.query("SmartQA", null, "user_id=" + userId + " AND library_id=" + libraryId, null, null, null, "create_time desc", "0," + pageSize);
        } else {
            cursor = db.query("SmartQA", null, "user_id=" + userId + " AND library_id=" + libraryId + " AND id<" + maxId, null, null, null, "create_time desc", "0," + pageSize);
        }
        List<QAModel> itemList = new ArrayList<QAModel>();
        while (cursor.moveToNext()) {
            QAModel item = new QAModel();
            // With null columns, every column comes back in table order. Columns 0 to 5 are
            // therefore taken to be id, user_id, library_id, result_type, content and create_time.
            item.setId(cursor.getLong(0));
            item.setUserId(cursor.getLong(1));
            item.setLibraryId(cursor.getLong(2));
            item.setResultType(cursor.getString(3));
            item.setContent(cursor.getString(4));
            item.setCreateTime(new Date(cursor.getLong(5)));
            // Inserting at index 0 reverses the descending cursor. For example, times 30, 20, 10
            // come back as [10, 20, 30], so the first element is the oldest row on the page.
            itemList.add(0, item);
        }
        cursor.close();
        return itemList;
    }
}
