package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Stand-in for the persistence layer's open helper, over SQLiteOpenHelper: its delegate creates
 * the tables on first open and checks them on every open; a table that fails the check is refused.
 */
public final class RoomOpenHelper {
    private final SQLiteOpenHelper helper;

    public RoomOpenHelper(Context context, String name, Delegate delegate) {
        helper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(new FrameworkSQLiteDatabase(db));
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                ValidationResult result = delegate.onValidateSchema(new FrameworkSQLiteDatabase(db));
                if (!result.isValid) {
                    throw new IllegalStateException("The database does not match its schema: " + result.expectedFoundMsg);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return new FrameworkSQLiteDatabase(helper.getWritableDatabase());
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    /** The result of a check, with the message when it did not pass. */
    public static final class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
