package i.y.a.f;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the persistence layer's SQLite wrapper: b the SQLiteDatabase, b(sql) a query.
 */
public final class a implements i.y.a.b {
    public final SQLiteDatabase b;

    public a(SQLiteDatabase database) {
        this.b = database;
    }

    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }
}
