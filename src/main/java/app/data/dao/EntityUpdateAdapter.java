package app.data.dao;

import com.fentenia.tearandomizer.data.TeaDatabase;

import s0.v_2;

/**
 * Kind selects the statement. Kinds 1 to 10 delete pick history for HistoryDao, 11 the checked
 * shopping items, 12 every tea, 13 one tea's category links and 0 one filter's category links.
 * The statements with a ? take one value.
 */
public final class EntityUpdateAdapter extends v_2 {
   // Selects the statement this adapter runs
   public final int kind;

   public EntityUpdateAdapter(TeaDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String c() {
      switch(this.kind) {
      case 0:
         return "DELETE FROM FilterCategoryCrossRef WHERE filterId = ?";
      case 1:
         return "DELETE FROM history";
      case 2:
         return "DELETE FROM HistoryCategoryCrossRef";
      case 3:
         return "DELETE FROM history WHERE date < ?";
      case 4:
         return "DELETE FROM history WHERE historyId = ?";
      case 5:
         return "DELETE FROM history WHERE teaId = ?";
      case 6:
         return "DELETE FROM HistoryCategoryCrossRef WHERE historyId = ?";
      case 7:
         return "DELETE FROM HistoryCategoryCrossRef WHERE historyId IN (SELECT historyId FROM history WHERE teaId = ?)";
      case 8:
         // Links whose pick is older than the date, or gone, are no longer used.
         return "DELETE FROM HistoryCategoryCrossRef WHERE historyId NOT IN (SELECT historyId FROM history WHERE date >= ?)";
      case 9:
         return "DELETE FROM history WHERE teaName = ?";
      case 10:
         return "DELETE FROM HistoryCategoryCrossRef WHERE historyId IN (SELECT historyId FROM history WHERE teaName = ?)";
      case 11:
         // A checked item is stored as not active.
         return "DELETE FROM shoppingItem WHERE isActive = 0";
      case 12:
         return "DELETE FROM tea";
      default:
         return "DELETE FROM TeaCategoryCrossRef WHERE teaId = ?";
      }
   }
}
