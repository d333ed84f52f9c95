package androidx.sqlite.db;

/**
 * Stand-in for the persistence layer's database type; FrameworkSQLiteDatabase is the one
 * implementation.
 */
public interface SupportSQLiteDatabase {
}
