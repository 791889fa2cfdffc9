/*
 * Stores the logged-in store's id and username in one SQLite table, through a single process-wide
 * SQLiteOpenHelper. addUser clears the table and inserts one row, getUserData reads the user_id of
 * the first row or returns null, and logoutUser empties the table. Screens treat a null from
 * getUserData as logged out.
 */
package com.talvilio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvilio.api.responses.LoginResponse;

/**
 * Keeps the logged-in store in a local SQLite database. The login writes it and log out clears it.
 */
public class SQLiteHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "vendors.db";
    /**
     * Raising this version makes SQLiteOpenHelper call onUpgrade, which drops the table and so
     * logs the user out.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_USER = "user";

    private static SQLiteHelper instance;

    /**
     * synchronized so that two threads calling this at once still get one shared instance. The
     * application context is kept, so the helper does not hold on to whichever activity first
     * called it.
     */
    public static synchronized SQLiteHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SQLiteHelper(context.getApplicationContext());
        }
        return instance;
    }

    private SQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no primary key. It holds at most one row only because addUser deletes
        // every row before it inserts.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (user_id TEXT NOT NULL, username TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The stored user is dropped rather than migrated, then the empty table is created again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER);
        onCreate(db);
    }

    /**
     * Stores the user of a successful login in place of any earlier one.
     */
    public void addUser(LoginResponse user) {
        SQLiteDatabase db = getWritableDatabase();
        // Clearing the table before the insert means that a second login replaces the first row
        // instead of adding another.
        db.delete(TABLE_USER, null, null);
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUser_id());
        values.put("username", user.getUsername());
        db.insert(TABLE_USER, null, values);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public UserData getUserData() {
        // Only user_id is read, with a limit of "1". The try-with-resources block closes the
        // cursor even when the return happens inside it.
        try (Cursor cursor = getReadableDatabase().query(TABLE_USER, new String[]{"user_id"},
                null, null, null, null, null, "1")) {
            // moveToFirst is false on an empty table, which yields null, the logged-out case.
            return cursor.moveToFirst() ? new UserData(cursor.getString(0)) : null;
        }
    }

    public void logoutUser() {
        getWritableDatabase().delete(TABLE_USER, null, null);
    }

    public static class UserData {
        private final String userId;

        UserData(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
