/*
 * Turns one prepared filter statement into the result that FilterDao's caller awaits. FilterDao
 * builds the statement and picks the kind, and CoroutinesRoom.execute calls call. The callable
 * owns the statement and releases it when done, so one instance must not be called twice. For kind
 * 3 it calls FilterDao.loadFilters within the same call, before the statement is released.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data2.Filter;
import app.data2.FilterWithCategories;

import com.fentenia.tearandomizer.data.TeaDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0 maps every row to a Filter, 1 reads column 0 as a name, 2 maps the first row and 3 the
 * first row with its categories. Every kind runs in a transaction and releases the statement.
 */
public final class FilterQueryCallable implements Callable {
    public final FilterDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public FilterQueryCallable(FilterDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        TeaDatabase db = this.dao.database;
        db.b();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(db, this.statement, this.kind == 3, null);
            try {
                Object result;
                if (this.kind == 1) {
                    ArrayList names = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        names.add(cursor.getString(0));
                    }
                    result = names;
                } else {
                    int _cursorIndexOfFilterId = a.a_2.y(cursor, "filterId");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfType = a.a_2.y(cursor, "type");
                    ArrayList filters = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        filters.add(new Filter(cursor.getInt(_cursorIndexOfFilterId), cursor.getString(_cursorIndexOfName), cursor.getInt(_cursorIndexOfType)));
                    }
                    // Kinds 2 and 3 map every row but keep only the first; an empty result gives
                    // null for both.
                    if (this.kind == 0) {
                        result = filters;
                    } else if (filters.isEmpty()) {
                        result = null;
                    } else if (this.kind == 2) {
                        result = filters.get(0);
                    } else {
                        Filter filter = (Filter) filters.get(0);
                        androidx.collection.LongSparseArray<Object> _collectionCategories = new androidx.collection.LongSparseArray<>();
                        // The map is seeded with an empty list under this filter's id, because
                        // loadFilters only adds to lists already in the map; without the seed
                        // every category row would be skipped.
                        _collectionCategories.put(filter.filterId, new ArrayList());
                        this.dao.loadFilters(_collectionCategories);
                        // Example: filter 7 with two linked categories ends with a two-element
                        // list; with no links the list stays empty, not null.
                        result = new FilterWithCategories(filter, (ArrayList) _collectionCategories.get(filter.filterId));
                    }
                }
                db.s();
                return result;
            } finally {
                cursor.close();
                // Runs even when mapping throws, so the statement is always given back.
                this.statement.release();
            }
        } finally {
            db.p();
        }
    }
}
