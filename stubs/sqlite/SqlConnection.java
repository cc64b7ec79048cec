// Stand-in for a Room-like connection: holds an Android SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase sqliteDatabase;

    public SqlConnection(SQLiteDatabase db) { sqliteDatabase = db; }
}
