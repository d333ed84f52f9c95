package i.w;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the persistence layer's open helper, over SQLiteOpenHelper: its delegate a creates
 * the tables on first open and checks them on every open; a table that fails the check is refused.
 */
public final class i_2 extends SQLiteOpenHelper {
    private final a delegate;

    public i_2(Context context, String name, a delegate) {
        super(context, name, null, delegate.version);
        this.delegate = delegate;
    }

    /** The writable database. */
    public i.y.a.b a() {
        return new i.y.a.f.a(getWritableDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        delegate.a(new i.y.a.f.a(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        b result = delegate.b(new i.y.a.f.a(db));
        if (!result.a) {
            throw new IllegalStateException("The database does not match its schema: " + result.b);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Creates the tables (a) and checks them (b). */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(i.y.a.b db);

        public abstract b b(i.y.a.b db);
    }

    /** The result of a check: a whether it passed, b the message when it did not. */
    public static final class b {
        public final boolean a;
        public final String b;

        public b(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
