/*
 * Gives suspend-function and Flow access to the category table by handing each SQL query or write
 * to Room's CoroutinesRoom helpers. Each read builds a RoomSQLiteQuery and passes it to a
 * QueryCallable, whose kind picks how rows are mapped. Each write passes the entity to a
 * DaoWriteCallable, which calls one of the three adapters built in the constructor. Every callable
 * reaches the shared database and adapter fields through its reference to this object, so those
 * fields must be set before any query or write runs.
 */
package app.data.dao;

import android.os.CancellationSignal;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data2.Category;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CategoryDao implements dao.CategoryDao {

   public final TeaDatabase_Impl database;

   public final EntityInsertAdapter insertAdapter;

   public final EntityDeleteOrUpdateAdapter deleteAdapter;

   public final EntityDeleteOrUpdateAdapter updateAdapter;

   public CategoryDao(TeaDatabase_Impl database) {
      this.database = database;
      // Kind 0 of each adapter class is the category variant: insert kind 0 is INSERT OR IGNORE
      // into category, and delete kind 0 deletes by categoryId. Update needs kind 1, which
      // rewrites every column of the row whose categoryId matches.
      this.insertAdapter = new EntityInsertAdapter(database, 0);
      this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 0);
      this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 1);
   }

   // Emits the category names again whenever the category table changes
   public final k1.l_2 observeNames() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM category ORDER BY sortOrder, name",
            0);
      // Kind 1 reads column 0 of each row as a string, inside its own b()/s()/p() block. It keeps
      // the statement between runs, so the one statement acquired above serves every emission of
      // the Flow.
      kotlinx.coroutines.flow.Flow _flow = CoroutinesRoom.createFlow(this.database, false, new String[]{"category"},
            new QueryCallable(this, _statement, 1));
      return new k1.l_2(3, _flow);
   }

   public final Object findByNames(List<String> names, Continuation<? super List<Category>> continuation) {
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT * FROM category WHERE name IN (");
      int _inputSize = names.size();
      com.bumptech.glide.d_2.a(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      // There is one bound argument per name, so for ["Green", "Black"] the query takes two
      // arguments, bound at positions 1 and 2 in list order.
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;

      for (String _item : (List<String>) names) {
         _statement.bindString(_argIndex, _item);
         _argIndex++;
      }

      CancellationSignal _cancellationSignal = new CancellationSignal();
      // Kind 4 maps every returned row to a Category. A name with no matching row adds nothing, so
      // the result can be shorter than names and follows the row order of the query, not the list
      // order.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
            new QueryCallable(this, _statement, 4), continuation);
   }

   public final Object findByName(String name, Continuation<? super Category> continuation) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE name = ?",
            1);
      _statement.bindString(1, name);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      // Kind 3 returns the first matching row as a Category, or null when no category has that
      // name.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
            new QueryCallable(this, _statement, 3), continuation);
   }

   public final Object getCategoryById(int categoryId, Continuation<? super Category> continuation) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE categoryId = ?",
            1);
      _statement.bindLong(1, categoryId);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      // Kind 2 uses the same single-row mapping as kind 3, so an unknown id yields null instead of
      // an exception.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
            new QueryCallable(this, _statement, 2), continuation);
   }

   public final Object getAll(Continuation<? super List<Category>> continuation) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY sortOrder, name",
            0);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
            new QueryCallable(this, _statement, 4), continuation);
   }

   public final Object insert(Category category, Continuation<? super kotlin.Unit> continuation) {
      // Passing true runs the write in a transaction. Kind 0 sends the entity to insertAdapter,
      // whose INSERT OR IGNORE leaves an existing conflicting row untouched and reports no error.
      return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(this, category, 0), continuation);
   }

   public final Object delete(Category category, Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(this, category, 1), continuation);
   }

   public final Object update(Category category, Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new DaoWriteCallable(this, category, 2), continuation);
   }
}
