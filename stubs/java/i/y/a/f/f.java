package i.y.a.f;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the persistence layer's compiled statement: b to bind, c to execute, the same
 * SQLiteStatement.
 */
public final class f {
    public final SQLiteStatement b;
    public final SQLiteStatement c;

    public f(SQLiteStatement statement) {
        this.b = statement;
        this.c = statement;
    }
}
