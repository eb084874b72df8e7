package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.database.Cursor;

/**
 * Stand-in for Room runtime pieces that versions of the code name ge: the entry to the database
 * builder (i), the cursor helper (g) and the database callback whose h is onOpen.
 */
public class ge extends RoomDatabase.Callback {
    /** A builder for the database class klass, kept in the app's database file name. */
    public static az i(Context context, Class klass, String name) {
        return new az(context, klass, name);
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public void h(SupportDatabase db) {
        onOpen(db);
    }

    /** The support library's ResourcesCompat.getFont, as versions of the callers name it. */
    public static Typeface a(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
