package androidx.room.util;

import android.database.Cursor;

/**
 * Stand-in for the persistence layer's column lookup.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of the named column, or IllegalArgumentException when the cursor has none. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
