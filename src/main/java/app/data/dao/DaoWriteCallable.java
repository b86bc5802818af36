package app.data.dao;

import app.data2.Category;
import com.fentenia.tearandomizer.data.TeaDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Each write runs between db.b() and db.p(). db.s() is reached only when the adapter call returns
 * without throwing, and every kind returns Unit.INSTANCE.
 */
public final class DaoWriteCallable implements Callable {
   public final Category entity;
   // 0 inserts, 1 deletes, anything else updates the category
   public final int kind;
   public final CategoryDao dao;

   public DaoWriteCallable(CategoryDao dao, Category entity, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         TeaDatabase db = this.dao.database;
         db.b();

         try {
            // This goes through INSERT OR IGNORE, so a category that conflicts with an existing
            // row raises nothing here.
            this.dao.insertAdapter.g(this.entity);
            db.s();
         } finally {
            db.p();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         TeaDatabase db = this.dao.database;
         db.b();

         try {
            this.dao.deleteAdapter.f(this.entity);
            db.s();
         } finally {
            db.p();
         }

         return Unit.INSTANCE;
      }
      default: {
         TeaDatabase db = this.dao.database;
         db.b();

         try {
            this.dao.updateAdapter.f(this.entity);
            db.s();
         } finally {
            db.p();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
