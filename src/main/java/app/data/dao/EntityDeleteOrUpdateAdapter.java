/*
 * Supplies the SQL and the argument binding for deleting or updating one row of a given entity
 * type. The kind value chooses both the statement text returned by c() and the matching branch in
 * e(). The parent class receives the database, and callers such as DaoWriteCallable and
 * FilterTransactionCallable call f on an instance to run the statement for one entity. Because c()
 * and e() switch on the same kind, the two must change together: the positions bound in e() for a
 * kind line up with the placeholders of that kind's SQL.
 */
package app.data.dao;

import android.net.Uri;

import app.data2.Category;
import app.data2.Filter;
import app.data2.FilterCategoryCrossRef;
import app.data2.Setting;
import app.data2.ShoppingItem;
import app.data2.Tea;
import app.data2.TeaCategoryCrossRef;
import com.fentenia.tearandomizer.data.TeaDatabase;
import s0.j_2;

import java.util.Date;

public final class EntityDeleteOrUpdateAdapter extends j_2 {
   // Selects the entity type and whether rows are deleted or updated
   public final int kind;

   public EntityDeleteOrUpdateAdapter(TeaDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String c() {
      switch(this.kind) {
      case 0:
         return "DELETE FROM `category` WHERE `categoryId` = ?";
      case 1:
         // The key appears twice: once in the SET list, where it is set to its own value, and
         // again in WHERE. OR ABORT stops this statement when a constraint conflict occurs.
         return "UPDATE OR ABORT `category` SET `name` = ?,`categoryId` = ?,`color` = ?,`excludeFromStatistics` = ?,`sortOrder` = ? WHERE `categoryId` = ?";
      case 2:
         return "DELETE FROM `filter` WHERE `filterId` = ?";
      case 3:
         // Cross-reference rows have no single id, so both key columns must match. The bind order
         // in e() is categoryId first, then the second key.
         return "DELETE FROM `FilterCategoryCrossRef` WHERE `categoryId` = ? AND `filterId` = ?";
      case 4:
         return "UPDATE OR ABORT `filter` SET `filterId` = ?,`name` = ?,`type` = ? WHERE `filterId` = ?";
      case 5:
         return "UPDATE OR ABORT `setting` SET `id` = ?,`name` = ?,`value` = ? WHERE `id` = ?";
      case 6:
         return "UPDATE OR ABORT `shoppingItem` SET `id` = ?,`name` = ?,`quantity` = ?,`color` = ?,`isActive` = ? WHERE `id` = ?";
      case 7:
         return "DELETE FROM `tea` WHERE `teaId` = ?";
      case 8:
         return "DELETE FROM `TeaCategoryCrossRef` WHERE `categoryId` = ? AND `teaId` = ?";
      default:
         return "UPDATE OR ABORT `tea` SET `teaId` = ?,`name` = ?,`brewingTime` = ?,`brewingTimeMinutes` = ?,`brewingTimeSeconds` = ?,`temperature` = ?,`shuffleWeight` = ?,`description` = ?,`color` = ?,`isActive` = ?,`lastPickedDate` = ?,`numberOfPicks` = ?,`imageUri` = ?,`imageData` = ?,`rating` = ? WHERE `teaId` = ?";
      }
   }

   @Override
   public final void e(x0.k statement, Object entity) {
      switch(this.kind) {
      case 0:
         statement.d(1, ((Category)entity).categoryId);
         break;
      case 1: {
         Category category = (Category)entity;
         statement.i(category.name, 1);
         long categoryId = category.categoryId;
         statement.d(2, categoryId);
         statement.d(3, category.color);
         // Booleans are stored as 1 or 0: excludeFromStatistics true becomes 1L.
         statement.d(4, category.excludeFromStatistics ? 1L : 0L);
         statement.d(5, category.sortOrder);
         // The same categoryId is bound twice, at position 2 for SET and at position 6 for WHERE.
         statement.d(6, categoryId);
         break;
      }
      case 2:
         // Deletes bind only the key, so other fields of the passed Filter have no effect on which
         // row is removed.
         statement.d(1, ((Filter)entity).filterId);
         break;
      case 3: {
         FilterCategoryCrossRef crossRef = (FilterCategoryCrossRef)entity;
         statement.d(1, crossRef.categoryId);
         statement.d(2, crossRef.filterId);
         break;
      }
      case 4: {
         Filter filter = (Filter)entity;
         statement.d(1, filter.filterId);
         statement.i(filter.name, 2);
         statement.d(3, filter.type);
         statement.d(4, filter.filterId);
         break;
      }
      case 5: {
         Setting setting = (Setting)entity;
         statement.d(1, setting.settingId);
         statement.i(setting.name, 2);
         statement.i(setting.value, 3);
         statement.d(4, setting.settingId);
         break;
      }
      case 6: {
         ShoppingItem item = (ShoppingItem)entity;
         statement.d(1, item.id);
         statement.i(item.name, 2);
         statement.i(item.quantity, 3);
         statement.d(4, item.color);
         statement.d(5, item.isActive ? 1L : 0L);
         statement.d(6, item.id);
         break;
      }
      case 7:
         statement.d(1, ((Tea)entity).teaId);
         break;
      case 8: {
         TeaCategoryCrossRef crossRef = (TeaCategoryCrossRef)entity;
         statement.d(1, crossRef.categoryId);
         statement.d(2, crossRef.teaId);
         break;
      }
      default: {
         Tea tea = (Tea)entity;
         statement.d(1, tea.teaId);
         statement.i(tea.name, 2);
         // brewingTime goes through j rather than d, as rating does at position 15; the other
         // numeric fields use d.
         statement.j(3, tea.brewingTime);
         statement.d(4, tea.brewingTimeMinutes);
         statement.d(5, tea.brewingTimeSeconds);
         statement.d(6, tea.temperature);
         statement.d(7, tea.shuffleWeight);
         statement.i(tea.description, 8);
         statement.d(9, tea.color);
         statement.d(10, tea.isActive ? 1L : 0L);
         // Nullable fields take two steps: a null Date or Uri first becomes a null Long or String,
         // and only that null then selects the branch that calls h with the position alone. A
         // non-null date is bound as its getTime() milliseconds.
         Date lastPickedDate = tea.lastPickedDate;
         Long lastPickedTime;
         if (lastPickedDate != null) {
            lastPickedTime = lastPickedDate.getTime();
         } else {
            lastPickedTime = null;
         }

         if (lastPickedTime == null) {
            statement.h(11);
         } else {
            statement.d(11, lastPickedTime);
         }

         statement.d(12, tea.numberOfPicks);
         Uri imageUri = tea.imageUri;
         String imageUriString;
         if (imageUri != null) {
            imageUriString = imageUri.toString();
         } else {
            imageUriString = null;
         }

         if (imageUriString == null) {
            statement.h(13);
         } else {
            statement.i(imageUriString, 13);
         }

         // A byte array goes through n, and a missing one calls h for position 14.
         byte[] imageData = tea.imageData;
         if (imageData == null) {
            statement.h(14);
         } else {
            statement.n(imageData, 14);
         }

         statement.j(15, tea.rating);
         // Position 16 is the WHERE key, and the fifteen SET columns come before it.
         statement.d(16, tea.teaId);
      }
      }

   }
}
