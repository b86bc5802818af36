// Stand-in for SupportSQLiteStatement under its obfuscated name (R8 renamed its members and put
// the value before the index in the string and blob binds): each call hands on to the statement.
package x0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class k {
    public final SupportSQLiteStatement statement;

    public k(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong. */
    public void d(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString. */
    public void i(String value, int index) {
        statement.bindString(index, value);
    }

    /** bindDouble. */
    public void j(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** bindNull. */
    public void h(int index) {
        statement.bindNull(index);
    }

    /** bindBlob. */
    public void n(byte[] value, int index) {
        statement.bindBlob(index, value);
    }

    /** executeUpdateDelete. */
    public int c() {
        return statement.executeUpdateDelete();
    }
}
