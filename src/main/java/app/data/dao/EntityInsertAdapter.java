/*
 * Supplies the INSERT text and argument binding for each stored entity type, with kind choosing
 * the SQL from c() and the branch in e(). Callers run it with one entity through the inherited
 * methods: CategoryDao's write path calls g, and FilterTransactionCallable calls h and gets back a
 * Long. Every statement uses INSERT OR IGNORE, so a row that hits a constraint conflict is skipped
 * instead of raising an error. Tables with a single own id wrap that id in nullif(?, 0).
 */
package app.data.dao;

import android.net.Uri;

import app.data2.Category;
import app.data2.Filter;
import app.data2.FilterCategoryCrossRef;
import app.data2.History;
import app.data2.HistoryCategoryCrossRef;
import app.data2.Setting;
import app.data2.ShoppingItem;
import app.data2.Tea;
import app.data2.TeaCategoryCrossRef;
import com.fentenia.tearandomizer.data.TeaDatabase;
import s0.j_2;

import java.util.Date;

public final class EntityInsertAdapter extends j_2 {
   // Selects the entity type and table this adapter inserts into
   public final int kind;

   public EntityInsertAdapter(TeaDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String c() {
      switch(this.kind) {
      case 0:
         // nullif(?, 0) turns a categoryId of 0 into NULL, so a new Category built with id 0 is
         // inserted without an explicit key. Any other id, such as 7, is stored as given.
         return "INSERT OR IGNORE INTO `category` (`name`,`categoryId`,`color`,`excludeFromStatistics`,`sortOrder`) VALUES (?,nullif(?, 0),?,?,?)";
      case 1:
         return "INSERT OR IGNORE INTO `filter` (`filterId`,`name`,`type`) VALUES (nullif(?, 0),?,?)";
      case 2:
         // Cross-reference rows take both keys exactly as given, with no nullif, so a key of 0 is
         // stored as 0.
         return "INSERT OR IGNORE INTO `FilterCategoryCrossRef` (`categoryId`,`filterId`) VALUES (?,?)";
      case 3:
         return "INSERT OR IGNORE INTO `history` (`historyId`,`teaName`,`teaId`,`date`) VALUES (nullif(?, 0),?,?,?)";
      case 4:
         return "INSERT OR IGNORE INTO `HistoryCategoryCrossRef` (`categoryId`,`historyId`) VALUES (?,?)";
      case 5:
         return "INSERT OR IGNORE INTO `setting` (`id`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
      case 6:
         return "INSERT OR IGNORE INTO `shoppingItem` (`id`,`name`,`quantity`,`color`,`isActive`) VALUES (nullif(?, 0),?,?,?,?)";
      case 7:
         return "INSERT OR IGNORE INTO `tea` (`teaId`,`name`,`brewingTime`,`brewingTimeMinutes`,`brewingTimeSeconds`,`temperature`,`shuffleWeight`,`description`,`color`,`isActive`,`lastPickedDate`,`numberOfPicks`,`imageUri`,`imageData`,`rating`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
         return "INSERT OR IGNORE INTO `TeaCategoryCrossRef` (`categoryId`,`teaId`) VALUES (?,?)";
      }
   }

   @Override
   public final void e(x0.k statement, Object entity) {
      switch(this.kind) {
      case 0: {
         Category category = (Category)entity;
         statement.i(category.name, 1);
         statement.d(2, category.categoryId);
         statement.d(3, category.color);
         statement.d(4, category.excludeFromStatistics ? 1L : 0L);
         statement.d(5, category.sortOrder);
         break;
      }
      case 1: {
         Filter filter = (Filter)entity;
         statement.d(1, filter.filterId);
         statement.i(filter.name, 2);
         statement.d(3, filter.type);
         break;
      }
      case 2: {
         FilterCategoryCrossRef crossRef = (FilterCategoryCrossRef)entity;
         statement.d(1, crossRef.categoryId);
         statement.d(2, crossRef.filterId);
         break;
      }
      case 3: {
         History history = (History)entity;
         statement.d(1, history.historyId);
         statement.i(history.teaName, 2);
         // teaId is a boxed Integer and may be null. In that case h is called for position 3
         // instead of binding a number.
         Integer teaId = history.teaId;
         if (teaId == null) {
            statement.h(3);
         } else {
            statement.d(3, teaId.intValue());
         }

         Date date = history.date;
         Long time;
         if (date != null) {
            // A Date is stored as its getTime() value in milliseconds; a Date 1500 ms after the
            // epoch is bound as 1500.
            time = date.getTime();
         } else {
            time = null;
         }

         if (time == null) {
            statement.h(4);
         } else {
            statement.d(4, time);
         }
         break;
      }
      case 4: {
         HistoryCategoryCrossRef crossRef = (HistoryCategoryCrossRef)entity;
         statement.d(1, crossRef.categoryId);
         statement.d(2, crossRef.historyId);
         break;
      }
      case 5: {
         Setting setting = (Setting)entity;
         statement.d(1, setting.settingId);
         statement.i(setting.name, 2);
         statement.i(setting.value, 3);
         break;
      }
      case 6: {
         ShoppingItem item = (ShoppingItem)entity;
         statement.d(1, item.id);
         statement.i(item.name, 2);
         statement.i(item.quantity, 3);
         statement.d(4, item.color);
         statement.d(5, item.isActive ? 1L : 0L);
         break;
      }
      case 7: {
         Tea tea = (Tea)entity;
         // teaId goes to the nullif placeholder, so 0 becomes NULL, while the remaining fourteen
         // values are bound as they are.
         statement.d(1, tea.teaId);
         statement.i(tea.name, 2);
         statement.j(3, tea.brewingTime);
         statement.d(4, tea.brewingTimeMinutes);
         statement.d(5, tea.brewingTimeSeconds);
         statement.d(6, tea.temperature);
         statement.d(7, tea.shuffleWeight);
         statement.i(tea.description, 8);
         statement.d(9, tea.color);
         statement.d(10, tea.isActive ? 1L : 0L);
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

         // A tea without image bytes calls h for position 14 instead of n.
         byte[] imageData = tea.imageData;
         if (imageData == null) {
            statement.h(14);
         } else {
            statement.n(imageData, 14);
         }

         // Unlike the update form, there is no trailing key: this insert has exactly fifteen
         // placeholders.
         statement.j(15, tea.rating);
         break;
      }
      default: {
         // Any kind above 7, or below 0, lands here and casts to TeaCategoryCrossRef, so such a
         // kind fails at the cast for any other entity type.
         TeaCategoryCrossRef crossRef = (TeaCategoryCrossRef)entity;
         statement.d(1, crossRef.categoryId);
         statement.d(2, crossRef.teaId);
      }
      }

   }
}
