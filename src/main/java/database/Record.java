/*
 * Maps subclasses to SQLite through reflection: columns picks the fields, table builds and runs
 * the CREATE statement on every call, and database opens one shared connection. save writes a
 * record as a row, and listAll reads rows back into new instances made through a no-argument
 * constructor.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of a table named after the class, with one column for each public field (double, int or
 * String) and an id given on the first save.
 */
public class Record {

    public Long id;

    /**
     * Inserts on the first save and keeps the new id; later saves update the row with that id, and
     * the id is returned either way.
     */
    public final long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                // Fields must be double, int or String: anything else fails the String cast with
                // ClassCastException, and a null String is stored as NULL.
                if (value instanceof Double) values.put(field.getName(), (Double) value);
                else if (value instanceof Integer) values.put(field.getName(), (Integer) value);
                else values.put(field.getName(), (String) value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = database();
        String table = table(db, getClass());
        if (id == null) {
            id = db.insertOrThrow(table, null, values);
        } else {
            // The count of changed rows is not checked, so an id with no row changes nothing and
            // is still returned.
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
        }
        return id;
    }

    public static <T extends Record> List<T> listAll(Class<T> type, String orderBy) {
        SQLiteDatabase db = database();
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(table(db, type), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // Needs a no-argument constructor the caller can reach; reflection failures come
                // back as IllegalStateException.
                T record = type.getDeclaredConstructor().newInstance();
                record.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : columns(type)) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == double.class) field.setDouble(record, cursor.getDouble(column));
                    else if (field.getType() == int.class) field.setInt(record, cursor.getInt(column));
                    else field.set(record, cursor.getString(column));
                }
                list.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * getDeclaredFields gives the class's own fields only, so the inherited id is never a column
     * here; it is the table's key instead.
     */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && Modifier.isPublic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    // Creates the class's table the first time, and gives its name.
    static String table(SQLiteDatabase db, Class<?> type) {
        // IF NOT EXISTS leaves an existing table as it is, so its columns stay those of the fields
        // when it was first made; Entradas gets, for example, saldoInicial REAL, periodo INTEGER
        // and moeda TEXT.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            Class<?> t = field.getType();
            sql.append(", ").append(field.getName()).append(t == double.class ? " REAL" : t == int.class ? " INTEGER" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return type.getSimpleName();
    }

    static SQLiteDatabase database() {
        DatabaseHelper helper = DatabaseContext.instance.helper;
        // Locking the helper stops two threads from both opening the database.
        synchronized (helper) {
            if (helper.database == null) {
                helper.database = helper.getWritableDatabase();
            }
            return helper.database;
        }
    }
}
