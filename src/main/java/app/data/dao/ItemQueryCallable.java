/*
 * Reads ShoppingItem rows for an ItemDao, with the shape chosen by kind. Kind 0 turns the first
 * row of the result into one ShoppingItem, or null when there is none. Any other kind turns every
 * row into a list in cursor order. Neither kind calls b(), s() or p(), and each closes its cursor
 * and releases the statement in a finally, even when reading a row throws.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data2.ShoppingItem;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ItemQueryCallable implements Callable {
    public final int kind;
    public final RoomSQLiteQuery statement;
    public final ItemDao dao;

    public ItemQueryCallable(ItemDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.statement = statement;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ItemDao itemDao = this.dao;
                TeaDatabase_Impl teaDatabase = itemDao.database;
                RoomSQLiteQuery roomQuery = this.statement;

                Object obj = null;

                Cursor cursor = androidx.room.util.DBUtil.query(teaDatabase, roomQuery, false, null);
                try {
                    // Indexes are looked up by column name once, so the query's column order does
                    // not matter.
                    int idIndex = a.a_2.y(cursor, "id");
                    int nameIndex = a.a_2.y(cursor, "name");
                    int quantityIndex = a.a_2.y(cursor, "quantity");
                    int colorIndex = a.a_2.y(cursor, "color");
                    int isActiveIndex = a.a_2.y(cursor, "isActive");

                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.getString(nameIndex);
                        String quantity = cursor.getString(quantityIndex);
                        int color = cursor.getInt(colorIndex);
                        // isActive is stored as an integer: 0 is false and any other value is
                        // true.
                        boolean isActive = (cursor.getInt(isActiveIndex) != 0);
                        obj = new ShoppingItem(id, name, quantity, color, isActive);
                    }

                } finally {
                    cursor.close();
                    roomQuery.release();
                }
                // obj stays null when the result has no rows; rows after the first are ignored.
                return obj;
            }

            default: {
                ItemDao itemDao = this.dao;
                TeaDatabase_Impl teaDatabase = itemDao.database;
                RoomSQLiteQuery roomQuery = this.statement;

                Cursor cursor = androidx.room.util.DBUtil.query(teaDatabase, roomQuery, false, null);
                try {
                    int idIndex = a.a_2.y(cursor, "id");
                    int nameIndex = a.a_2.y(cursor, "name");
                    int quantityIndex = a.a_2.y(cursor, "quantity");
                    int colorIndex = a.a_2.y(cursor, "color");
                    int isActiveIndex = a.a_2.y(cursor, "isActive");

                    // The list is sized from getCount(); an empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.getString(nameIndex);
                        String quantity = cursor.getString(quantityIndex);
                        int color = cursor.getInt(colorIndex);
                        boolean isActive = (cursor.getInt(isActiveIndex) != 0);
                        ShoppingItem item = new ShoppingItem(id, name, quantity, color, isActive);
                        arrayList.add(item);
                    }
                    // The return sits inside the try, so the finally closes the cursor and
                    // releases the statement before the list reaches the caller.
                    return arrayList;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }

        }
    }
}
