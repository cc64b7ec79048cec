// Stand-in for a Room-like database handle: a plain wrapper over an Android SQLiteDatabase.
package data.statements;

import android.database.sqlite.SQLiteDatabase;
import sqlite.SqlConnection;

public class SqlDatabase {
    public final ConnectionSource connectionSource;

    public SqlDatabase(SQLiteDatabase db) { connectionSource = new ConnectionSource(new SqlConnection(db)); }

    public void checkAccess() {}

    public void checkState() {
        if (!connectionSource.connection.sqliteDatabase.isOpen()) throw new IllegalStateException("Database is closed.");
    }

    public static final class ConnectionSource {
        public final SqlConnection connection;

        ConnectionSource(SqlConnection c) { connection = c; }

        public SqlConnection getConnection() { return connection; }
    }
}
