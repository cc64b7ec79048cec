/*
 * Record.database dereferences the static instance, so it must be set before any record is saved
 * or listed.
 */
package database;

import android.content.Context;

/**
 * The app's one database, opened by the application and used by Record.
 */
public final class DatabaseContext {

    public static DatabaseContext instance;

    public final DatabaseHelper helper;

    public DatabaseContext(Context context) {
        helper = new DatabaseHelper(context);
    }
}
