package unnamed;

import android.database.Cursor;

/**
 * Stand-in for the Room runtime's cursor helpers that the DAOs call. Versions of the generated
 * code also name the database callback so (RoomDatabase#callbacks): an instance is one.
 */
public class CursorUtil extends RoomDatabase.Callback {
    protected CursorUtil() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    /** The index of the named column, or -1 when the cursor lacks it. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndex(name);
    }

    public static int g(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    public static int indexOf(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    /** The same as getColumnIndexOrThrow, as the typing scores feature names it. */
    public static int columnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }
}
