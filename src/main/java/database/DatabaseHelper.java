/*
 * Names the database file and version; no table is created when SQLite first creates the file.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the history database; Record creates each record's table when it is first used.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Null until Record.database opens it under a lock on this helper and caches it here.
     */
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "historico.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
