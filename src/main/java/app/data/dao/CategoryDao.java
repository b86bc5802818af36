package app.data.dao;

import android.os.CancellationSignal;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;
import s0.CoroutinesRoom;
import s0.RoomSQLiteQuery;

import java.util.ArrayList;

public final class CategoryDao {

   public final TeaDatabase_Impl database;

   public final EntityInsertAdapter insertAdapter;

   public final EntityDeleteOrUpdateAdapter deleteAdapter;

   public final EntityDeleteOrUpdateAdapter updateAdapter;

   /**
    * The delete and update adapters use kinds 0 and 1, which are the category DELETE and UPDATE
    * statements in EntityDeleteOrUpdateAdapter.
    */
   public CategoryDao(TeaDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new EntityInsertAdapter(database, 0);
      this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 0);
      this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 1);
   }

   // Emits the category names again whenever the category table changes
   public final k1.l_2 observeNames() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.c("SELECT name FROM category ORDER BY sortOrder, name",
            0);
      // Only the category table is listed, so changes to other tables do not re-run this query.
      s0.d_2 _flow = new s0.d_2(this.database, new String[]{"category"},
            new QueryCallable(this, _statement, 1), null);
      return new k1.l_2(3, _flow);
   }

   public final Object findByNames(ArrayList names, S2.c_2 continuation) {
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT * FROM category WHERE name IN (");
      int _inputSize = names.size();
      // The number of placeholders must equal names.size(), because each name is bound once at
      // indexes 1 to n. For example, three names bind indexes 1, 2 and 3.
      com.bumptech.glide.d_2.a(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 0 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.c(_sql, _argCount);
      int _argIndex = 1;

      // The list is cast unchecked, so a non-String element throws ClassCastException in this
      // loop.
      for (String _item : (ArrayList<String>) names) {
         _statement.i(_item, _argIndex);
         _argIndex++;
      }

      CancellationSignal _cancellationSignal = new CancellationSignal();
      // IN matches each row at most once, so duplicate names in the input do not produce duplicate
      // categories.
      return CoroutinesRoom.b(this.database, false, _cancellationSignal,
            new QueryCallable(this, _statement, 4), continuation);
   }

   public final Object findByName(String name, S2.i_2 continuation) {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.c("SELECT * FROM category WHERE name = ?",
            1);
      _statement.i(name, 1);
      CancellationSignal _cancellationSignal = new CancellationSignal();
      // Kind 3 yields null when no category has this name, and only the first row when several do.
      return CoroutinesRoom.b(this.database, false, _cancellationSignal,
            new QueryCallable(this, _statement, 3), continuation);
   }

}
