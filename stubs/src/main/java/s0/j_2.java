// Stand-in for Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, which R8 merged
// under one obfuscated name: e() binds an entity, g()/h() insert it, f() deletes or updates it.
package s0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class j_2 extends v_2 {

    public j_2(RoomDatabase database) {
        super(database);
    }

    /** bind. */
    public abstract void e(x0.k statement, Object entity);

    /** insert. */
    public final void g(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            e(new x0.k(statement), entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** insertAndReturnId. */
    public final Long h(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            e(new x0.k(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** handle: deletes or updates, and returns the number of rows changed. */
    public final int f(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            e(new x0.k(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
