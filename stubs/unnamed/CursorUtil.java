package unnamed;

import android.database.Cursor;

/**
 * Stand-in for the Room runtime's cursor helpers that the DAOs call.
 */
public final class CursorUtil {
    private CursorUtil() {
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
}
