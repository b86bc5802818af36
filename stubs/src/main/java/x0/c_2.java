// Stand-in for SupportSQLiteDatabase under its obfuscated name: o() is execSQL.
package x0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL. */
    public void o(String sql) {
        database.execSQL(sql);
    }
}
