/*
 * Lends out one lazily compiled SQLite statement, built from the subclass's buildSql, to a single
 * caller at a time. Every acquireStatement must be paired with releaseStatement, or the cached
 * statement stays marked busy and later callers keep compiling throwaway ones.
 */
package data.statements;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqlConnection;
import sqlite.SqlStatement;

public abstract class StatementHolder {

    public final SqlDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public volatile SqlStatement statement;

    public StatementHolder(SqlDatabase database) {
        this.database = database;
    }

    public abstract String buildSql();

    // Hands out the cached statement when it is free, otherwise compiles a fresh one.
    public final SqlStatement acquireStatement() {
        database.checkAccess();

        // Only the caller whose compareAndSet flips false to true gets the cached statement, so it
        // is never lent to two callers at once.
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                String sql = buildSql();
                database.checkAccess();
                database.checkState();
                SqlConnection conn = (SqlConnection) database.connectionSource.getConnection();
                statement = new SqlStatement(conn.sqliteDatabase.compileStatement(sql));
            }
            return statement;
        } else {
            String sql = buildSql();
            database.checkAccess();
            database.checkState();
            SqlConnection conn = (SqlConnection) database.connectionSource.getConnection();
            return new SqlStatement(conn.sqliteDatabase.compileStatement(sql));
        }
    }

    public final void releaseStatement(SqlStatement stmt) {
        // Compares by identity, so releasing a throwaway statement leaves the flag set.
        if (stmt == statement) {
            inUse.set(false);
        }
    }
}
