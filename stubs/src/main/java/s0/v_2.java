// Stand-in for Room's SharedSQLiteStatement under its obfuscated name (R8 renamed its members):
// the statement is acquired, released and created by the real SharedSQLiteStatement.
package s0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class v_2 extends SharedSQLiteStatement {

    private final RoomDatabase database;

    public v_2(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    /** createQuery: the SQL of this statement. */
    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    /** acquire. */
    public final x0.k a() {
        return new x0.k(acquire());
    }

    /** release. */
    public final void d(x0.k statement) {
        release(statement.statement);
    }

    /** The statement's lazy creator: a new statement for c(), compiled by the database. */
    public final x0.k b() {
        return new x0.k(database.compileStatement(c()));
    }
}
