/*
 * Keeps a one-row user table for the signed-in account and a game table keyed by game id, behind
 * static synchronized methods that share a single helper. initDatabase must run before any other
 * static method, because each one reads the helper field it sets. Synchronizing on the class makes
 * calls from different threads take turns. Reads map cursor columns by position into DBUser or
 * DBGame, and writes go through ContentValues.
 */
package com.bralalix.intermodal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The local DB: the one signed-in user, and the download record of each game. */
public class SQLiteDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "app.db";
    private static final int DB_VERSION = 1;
    /**
     * Set only by initDatabase and null until then, so every static accessor throws a
     * NullPointerException if it is called earlier.
     */
    private static SQLiteDbHelper helper;

    private SQLiteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized void initDatabase(Context context) {
        // Using the application context keeps the helper from holding an Activity that may be
        // destroyed. A second call replaces the helper.
        helper = new SQLiteDbHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY, token TEXT, account TEXT)");
        db.execSQL("CREATE TABLE game (id TEXT PRIMARY KEY, name TEXT, icon TEXT, url TEXT, taskid TEXT, "
                + "package_name TEXT, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The signed-in user, or null. */
    public static synchronized DBUser getUser() {
        // Because addUser deletes before it inserts, at most one row is here to read. The
        // try-with-resources closes the cursor on every return.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, token, account FROM user LIMIT 1", null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            DBUser user = new DBUser();
            user.id = c.getString(0);
            user.token = c.getString(1);
            user.account = c.getString(2);
            return user;
        }
    }

    /** Keeps this user as the only signed-in one. */
    public static synchronized void addUser(DBUser user) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // If an exception is thrown before setTransactionSuccessful, endTransaction rolls back the
        // delete and the old user stays.
        db.beginTransaction();
        try {
            db.delete("user", null, null);
            ContentValues v = new ContentValues();
            v.put("id", user.id);
            v.put("token", user.token);
            v.put("account", user.account);
            db.insert("user", null, v);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized void deleteLoginUser() {
        helper.getWritableDatabase().delete("user", null, null);
    }

    public static synchronized DBGame getGame(String id) {
        // The id is bound as a selection argument rather than joined into the SQL text. No
        // matching row gives null.
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT id, name, icon, url, taskid, package_name, status FROM game WHERE id = ?", new String[]{id})) {
            if (!c.moveToFirst()) {
                return null;
            }
            DBGame game = new DBGame();
            game.id = c.getString(0);
            game.name = c.getString(1);
            game.icon = c.getString(2);
            game.url = c.getString(3);
            game.taskid = c.getString(4);
            game.packageName = c.getString(5);
            game.status = c.getInt(6);
            return game;
        }
    }

    /** Inserts the game's record, or updates it in place when it has one. */
    public static synchronized void addGame(DBGame game) {
        ContentValues v = new ContentValues();
        v.put("id", game.id);
        v.put("name", game.name);
        v.put("icon", game.icon);
        v.put("url", game.url);
        v.put("taskid", game.taskid);
        v.put("package_name", game.packageName);
        v.put("status", game.status);
        // CONFLICT_REPLACE on the id primary key removes the old row and inserts this one, so
        // every column is overwritten, including any left null in game.
        helper.getWritableDatabase().insertWithOnConflict("game", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static synchronized void deleteGame(String id) {
        helper.getWritableDatabase().delete("game", "id = ?", new String[]{id});
    }
}
