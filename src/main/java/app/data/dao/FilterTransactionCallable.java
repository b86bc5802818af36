/*
 * Runs one write for a Filter through the FilterDao's adapters, wrapping each write so that db.s()
 * follows only a call that returns normally and db.p() runs in every case. Kind 1 returns the Long
 * produced by the insert adapter's h, and every other kind returns Unit.INSTANCE.
 */
package app.data.dao;

import app.data2.Filter;
import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.data.TeaDatabase_Impl;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FilterTransactionCallable implements Callable {
   public final Filter filter;
   // 1 inserts and returns the new id; 0 and the rest go through the two write adapters
   public final int kind;
   public final FilterDao filterDao;

   public FilterTransactionCallable(FilterDao filterDao, Filter filter, int kind) {
      this.kind = kind;
      this.filterDao = filterDao;
      this.filter = filter;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         // The database is cast to TeaDatabase_Impl and used as a TeaDatabase, so the field must
         // hold that implementation or the cast throws.
         TeaDatabase db = (TeaDatabase_Impl)this.filterDao.database;
         db.b();

         try {
            ((EntityDeleteOrUpdateAdapter)this.filterDao.deleteAdapter).f(this.filter);
            db.s();
         } finally {
            db.p();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         TeaDatabase db = (TeaDatabase_Impl)this.filterDao.database;
         db.b();

         Long id;
         try {
            // If h throws, no id is returned: the exception propagates after p() has run, and s()
            // is skipped.
            id = ((EntityInsertAdapter)this.filterDao.insertAdapter).h(this.filter);
            db.s();
         } finally {
            db.p();
         }

         return id;
      }
      default: {
         TeaDatabase db = (TeaDatabase_Impl)this.filterDao.database;
         db.b();

         try {
            ((EntityDeleteOrUpdateAdapter)this.filterDao.updateAdapter).f(this.filter);
            db.s();
         } finally {
            db.p();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
