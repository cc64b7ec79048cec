/*
 * Checks, on an in-memory database, that the holder lends its cached statement first and a new one
 * while that is out, and that only releasing the cached one clears inUse and lets the next acquire
 * get it again.
 */
package data.statements;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sqlite.SqlStatement;

@RunWith(RobolectricTestRunner.class)
public class StatementHolderTest {
    @Test
    public void cachedThenFreshStatements() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        StatementHolder h = new StatementHolder(new SqlDatabase(db)) {
            public String buildSql() { return "SELECT 42"; }
        };
        SqlStatement first = h.acquireStatement();
        SqlStatement second = h.acquireStatement();
        assertSame(h.statement, first);
        assertNotSame(first, second);
        // The fresh statement must run the SQL that buildSql returns.
        assertEquals(42, second.statement.simpleQueryForLong());
        h.releaseStatement(second);
        assertTrue(h.inUse.get());
        h.releaseStatement(first);
        assertFalse(h.inUse.get());
        assertSame(first, h.acquireStatement());
        first.statement.close();
        second.statement.close();
        db.close();
    }
}
