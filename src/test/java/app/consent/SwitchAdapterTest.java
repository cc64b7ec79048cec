/*
 * Exercises SwitchAdapter, whose integer argument picks which cursor, database or error handling
 * it performs. Each test gets a fresh in-memory SQLite database, which is closed after it. read
 * runs a query and passes its cursor through SQLiteEventStore.tryWithCursor to the adapter.
 */
package app.consent;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchAdapterTest {
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() { db.close(); }

    Object read(int type, String sql) {
        return SQLiteEventStore.tryWithCursor(db.rawQuery(sql, null), new SwitchAdapter(type));
    }

    @Test
    public void cursorBranches() {
        db.execSQL("CREATE TABLE b(v BLOB)");
        db.execSQL("INSERT INTO b VALUES (x'0102'), (x''), (x'030405')");
        // Type 11 joins every blob in row order, and the empty blob adds nothing: 2 + 0 + 3 bytes.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) read(11, "SELECT v FROM b ORDER BY rowid"));
        // On an empty result, type 5 gives 0L while type 10 gives null. With a row present, type
        // 10 returns its first column as a long.
        assertEquals(0L, read(5, "SELECT 7 WHERE 0"));
        assertNull(read(10, "SELECT 7 WHERE 0"));
        assertEquals(7L, read(10, "SELECT 7"));
    }

    @Test
    public void distinctContextsWithEvents() {
        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'a', 2, 'AQI='), (2, 'b', 0, NULL), (3, 'c', 1, NULL)");
        db.execSQL("INSERT INTO events VALUES (1), (2), (1)");
        // Type 3 is applied to the database itself. Only contexts with at least one event come
        // back: context 1 appears once despite its two events, and context 3 is left out.
        List<TransportContext> list = (List<TransportContext>) new SwitchAdapter(3).apply(db);
        assertEquals(2, list.size());
        for (TransportContext c : list) {
            boolean a = c.getBackendName().equals("a");
            assertEquals(a ? "a" : "b", c.getBackendName());
            assertEquals(a ? Priority.HIGHEST : Priority.DEFAULT, c.getPriority());
            // Priority 2 reads as HIGHEST and 0 as DEFAULT. The extras text of context a comes
            // back as the bytes 1, 2, and a NULL column gives null extras.
            assertArrayEquals(a ? new byte[] {1, 2} : null, c.getExtras());
        }
    }

    @Test
    public void timeoutsThrowWithCause() {
        Throwable cause = new RuntimeException("timeout");
        for (int type : new int[] {4, 6}) {
            try {
                // Types 4 and 6, applied to a Throwable, must throw SynchronizationException
                // carrying that same Throwable as its cause.
                new SwitchAdapter(type).apply(cause);
                fail();
            } catch (SynchronizationException e) {
                assertSame(cause, e.getCause());
            }
        }
    }
}
