// Stand-in for Room's TableInfo under its obfuscated name: the expected table is built from the
// given columns, a() reads the table as it is in the database, and both compare and print as the
// real TableInfo does.
package u0;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    public final TableInfo info;

    private e_2(TableInfo info) {
        this.info = info;
    }

    public e_2(String name, Map<String, a_2> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        info = new TableInfo(name, real, foreignKeys, indices);
    }

    /** read. */
    public static e_2 a(x0.c_2 database, String tableName) {
        return new e_2(TableInfo.read(database.database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
