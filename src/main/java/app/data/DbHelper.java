/*
 * Opens one SQLite database file through a single helper shared by the whole process, and creates
 * the SmartQA table the first time the file is made. Callers get the writable database from the
 * static getDatabase. The helper is built on the first call from the application instance, so that
 * instance must already exist. The schema version stays at one, and onUpgrade does nothing.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meldabex.reading.application.MainApplication;

/**
 * The app's local database. It holds the smart assistant's history table SmartQA, whose column
 * order (id, user_id, library_id, result_type, content, create_time) QaRepository reads by position.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "reading.db";
    private static final int DB_VERSION = 1;

    /**
     * Created on the first getDatabase call and reused after that. The method is synchronized on
     * the class, so two threads cannot each build a helper.
     */
    private static DbHelper helper;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The writable database of the app, opened once through the application context.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new DbHelper(MainApplication.getInstance());
        }
        // The first call creates the file and runs onCreate. Later calls return the database the
        // helper already opened.
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SmartQA ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "user_id INTEGER, "
                + "library_id INTEGER, "
                + "result_type TEXT, "
                + "content TEXT, "
                + "create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
