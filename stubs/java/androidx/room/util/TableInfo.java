package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the persistence layer's table description: columns, foreign keys and indices
 * (null when they could not be read), as expected or as read from SQLite's pragmas.
 */
public record TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {

    /** The column mappings of PRAGMA foreign_key_list, in the cursor's order. */
    public static List<ForeignKeyMapping> readForeignKeyFieldMappings(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<ForeignKeyMapping> mappings = new ArrayList<>();
        while (cursor.moveToNext()) {
            mappings.add(new ForeignKeyMapping(cursor.getInt(id), cursor.getString(from), cursor.getString(to)));
        }
        return mappings;
    }

    /** The named index with its columns in order, or null when they cannot be read. */
    public static Index readIndex(FrameworkSQLiteDatabase db, String name, boolean unique) {
        try (Cursor cursor = db.delegate.rawQuery("SELECT seqno, cid, name FROM pragma_index_info(?)", new String[]{name})) {
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // A negative cid is an expression, not a column.
                if (cursor.getInt(1) < 0) {
                    return null;
                }
                columns.put(cursor.getInt(0), cursor.getString(2));
            }
            return columns.isEmpty() ? null : new Index(name, unique, new ArrayList<>(columns.values()));
        }
    }

    @Override
    public boolean equals(Object o) {
        // Indices are compared only when both sides could read them.
        return o instanceof TableInfo other && name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    /** A column; createdFrom tells where the description came from (1 expected, 2 read). */
    public record Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        @Override
        public boolean equals(Object o) {
            return o instanceof Column other && name.equals(other.name) && type.equalsIgnoreCase(other.type)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }
    }

    public record ForeignKey(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
    }

    /** One column pair of a foreign key, with the key's id. */
    public static final class ForeignKeyMapping {
        public final int id;
        public final String from;
        public final String to;

        public ForeignKeyMapping(int id, String from, String to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    public record Index(String name, boolean unique, List<String> columns) {
    }
}
