// Stand-in for the transport store's cursor helper.
package store;

import android.database.Cursor;

public final class StoreUtils {
    public static Object readCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
