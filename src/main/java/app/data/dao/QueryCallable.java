/*
 * Executes one prepared category query and maps the cursor into the result type its kind selects,
 * for CategoryDao to hand to Room's coroutine or Flow helpers. Kind 0 and unmatched kinds return
 * column 0 of each row as integers, kind 1 returns column 0 as strings, kinds 2 and 3 return one
 * Category or null, and kinds 4, 5 and 6 return a list of Category. Kinds 1 and 5 wrap the read in
 * db.b()/db.s()/db.p() and keep the statement after the call. The other kinds release it when the
 * call ends.
 */
package app.data.dao;

import android.database.Cursor;

import app.data2.Category;
import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.data.TeaDatabase_Impl;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
   public final RoomSQLiteQuery statement;
   // Selects which query and row mapping this callable runs
   public final int kind;
   /**
    * Only its database field is used: every kind queries dao.database.
    */
   public final CategoryDao dao;

   public QueryCallable(CategoryDao dao, RoomSQLiteQuery statement, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         TeaDatabase_Impl database = this.dao.database;
         RoomSQLiteQuery statement = this.statement;
         // statement.release() follows cursor.close() in the same finally block, so both run whether or
         // not reading a row throws.
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

         ArrayList list;
         try {
            // The list's capacity comes from the row count, so it does not grow while rows are
            // added. Each value is read from column 0 as an int and boxed.
            list = new ArrayList(cursor.getCount());

            while(true) {
               if (!cursor.moveToNext()) {
                  break;
               }

               list.add(cursor.getInt(0));
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return list;
      }
      case 1: {
         TeaDatabase db = this.dao.database;
         db.b();

         ArrayList names;
         try {
            // The query runs after b(). The cursor is closed in the inner finally before p() runs
            // in the outer one, so closing comes before p() even when a read fails.
            Cursor cursor = androidx.room.util.DBUtil.query(db, this.statement, false, null);

            try {
               names = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  // Column 0 is the only column of the name query. Names arrive in the cursor's
                  // order, which for observeNames is sortOrder, then name.
                  names.add(cursor.getString(0));
               }

               // s() is reached only after every row has been read. An exception while reading
               // skips it and goes straight through both finally blocks.
               db.s();
            } finally {
               cursor.close();
            }
         } finally {
            db.p();
         }

         return names;
      }
      case 2: {
         TeaDatabase_Impl database = this.dao.database;
         RoomSQLiteQuery statement = this.statement;
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

         Category item;
         try {
            // Each column's index comes from a_2.y with the column name. All five are computed
            // once, before the cursor moves, so the mapping does not rely on the column order of
            // SELECT *.
            int nameIndex = a.a_2.y(cursor, "name");
            int categoryIdIndex = a.a_2.y(cursor, "categoryId");
            int colorIndex = a.a_2.y(cursor, "color");
            int excludeFromStatisticsIndex = a.a_2.y(cursor, "excludeFromStatistics");
            int sortOrderIndex = a.a_2.y(cursor, "sortOrder");
            // Only the first row is read. When the query returns no rows the result is null, and
            // any further rows are ignored.
            if (cursor.moveToFirst()) {
               String name = cursor.getString(nameIndex);
               int categoryId = cursor.getInt(categoryIdIndex);
               int color = cursor.getInt(colorIndex);
               // Any nonzero stored value maps to true; the adapters write 1 for true and 0 for
               // false.
               boolean valExcludeFromStatistics = cursor.getInt(excludeFromStatisticsIndex) != 0;
               int sortOrder = cursor.getInt(sortOrderIndex);
               item = new Category(name, categoryId, color, valExcludeFromStatistics, sortOrder);
            } else {
               item = null;
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return item;
      }
      // Same mapping as kind 2. CategoryDao uses this kind for the lookup by name and kind 2 for
      // the lookup by id.
      case 3: {
         TeaDatabase_Impl database = this.dao.database;
         RoomSQLiteQuery statement = this.statement;
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

         Category item;
         try {
            int nameIndex = a.a_2.y(cursor, "name");
            int categoryIdIndex = a.a_2.y(cursor, "categoryId");
            int colorIndex = a.a_2.y(cursor, "color");
            int excludeFromStatisticsIndex = a.a_2.y(cursor, "excludeFromStatistics");
            int sortOrderIndex = a.a_2.y(cursor, "sortOrder");
            if (cursor.moveToFirst()) {
               String name = cursor.getString(nameIndex);
               int categoryId = cursor.getInt(categoryIdIndex);
               int color = cursor.getInt(colorIndex);
               boolean valExcludeFromStatistics = cursor.getInt(excludeFromStatisticsIndex) != 0;
               int sortOrder = cursor.getInt(sortOrderIndex);
               item = new Category(name, categoryId, color, valExcludeFromStatistics, sortOrder);
            } else {
               item = null;
            }
         } finally {
            cursor.close();
            statement.release();
         }

         return item;
      }
      case 4: {
         TeaDatabase_Impl database = this.dao.database;
         RoomSQLiteQuery statement = this.statement;
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

         ArrayList list;
         try {
            int nameIndex = a.a_2.y(cursor, "name");
            int categoryIdIndex = a.a_2.y(cursor, "categoryId");
            int colorIndex = a.a_2.y(cursor, "color");
            int excludeFromStatisticsIndex = a.a_2.y(cursor, "excludeFromStatistics");
            int sortOrderIndex = a.a_2.y(cursor, "sortOrder");
            // The loop reuses the indices found above for every row, creating one Category per row
            // in cursor order. An empty result gives an empty list, never null.
            ArrayList result = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               String name = cursor.getString(nameIndex);
               int categoryId = cursor.getInt(categoryIdIndex);
               int color = cursor.getInt(colorIndex);
               boolean valExcludeFromStatistics = cursor.getInt(excludeFromStatisticsIndex) != 0;
               int sortOrder = cursor.getInt(sortOrderIndex);
               result.add(new Category(name, categoryId, color, valExcludeFromStatistics, sortOrder));
            }

            list = result;
         } finally {
            cursor.close();
            statement.release();
         }

         return list;
      }
      // Same mapping as kind 4, but inside the b()/s()/p() block used by kind 1, with the
      // statement left unreleased after the call.
      case 5: {
         TeaDatabase db = this.dao.database;
         db.b();

         ArrayList list;
         try {
            Cursor cursor = androidx.room.util.DBUtil.query(db, this.statement, false, null);

            try {
               int nameIndex = a.a_2.y(cursor, "name");
               int categoryIdIndex = a.a_2.y(cursor, "categoryId");
               int colorIndex = a.a_2.y(cursor, "color");
               int excludeFromStatisticsIndex = a.a_2.y(cursor, "excludeFromStatistics");
               int sortOrderIndex = a.a_2.y(cursor, "sortOrder");
               list = new ArrayList(cursor.getCount());

               while(cursor.moveToNext()) {
                  String name = cursor.getString(nameIndex);
                  int categoryId = cursor.getInt(categoryIdIndex);
                  int color = cursor.getInt(colorIndex);
                  boolean valExcludeFromStatistics = cursor.getInt(excludeFromStatisticsIndex) != 0;
                  int sortOrder = cursor.getInt(sortOrderIndex);
                  list.add(new Category(name, categoryId, color, valExcludeFromStatistics, sortOrder));
               }

               // As in kind 1, s() follows only a complete read of all rows.
               db.s();
            } finally {
               cursor.close();
            }
         } finally {
            db.p();
         }

         return list;
      }
      // Kind 6 repeats the mapping of kind 4 row for row.
      case 6: {
         TeaDatabase_Impl database = this.dao.database;
         RoomSQLiteQuery statement = this.statement;
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

         ArrayList list;
         try {
            int nameIndex = a.a_2.y(cursor, "name");
            int categoryIdIndex = a.a_2.y(cursor, "categoryId");
            int colorIndex = a.a_2.y(cursor, "color");
            int excludeFromStatisticsIndex = a.a_2.y(cursor, "excludeFromStatistics");
            int sortOrderIndex = a.a_2.y(cursor, "sortOrder");
            ArrayList result = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               String name = cursor.getString(nameIndex);
               int categoryId = cursor.getInt(categoryIdIndex);
               int color = cursor.getInt(colorIndex);
               boolean valExcludeFromStatistics = cursor.getInt(excludeFromStatisticsIndex) != 0;
               int sortOrder = cursor.getInt(sortOrderIndex);
               result.add(new Category(name, categoryId, color, valExcludeFromStatistics, sortOrder));
            }

            list = result;
         } finally {
            cursor.close();
            statement.release();
         }

         return list;
      }
      // Any kind not matched above, such as 7 or a negative value, lands here and returns the same
      // integer list as kind 0.
      default: {
         TeaDatabase_Impl database = this.dao.database;
         RoomSQLiteQuery statement = this.statement;
         Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

         ArrayList list;
         try {
            ArrayList result = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               result.add(cursor.getInt(0));
            }

            list = result;
         } finally {
            cursor.close();
            statement.release();
         }

         return list;
      }
      }
   }

   /**
    * Kinds 0, 2, 3, 4, 6 and any other value besides 1 and 5 only call the superclass here,
    * because call() has already released their statement.
    */
   @Override
   public void finalize() throws Throwable {
      // Queries run repeatedly (kinds 1 and 5) release their statement only here
      switch(this.kind) {
      case 1:
         this.statement.release();
         break;
      case 2:
      case 3:
      case 4:
      case 6:
      default:
         super.finalize();
         break;
      case 5:
         this.statement.release();
      }

   }
}
