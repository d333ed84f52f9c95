package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the persistence layer's compiled statement: program to bind, statement to
 * execute, the same SQLiteStatement.
 */
public final class FrameworkSQLiteStatement {
    public final SQLiteProgram program;
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.program = statement;
        this.statement = statement;
    }
}
