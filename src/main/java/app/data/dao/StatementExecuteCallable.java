/*
 * Runs a single-argument write statement for a FilterDao or a TeaDao, binding value at position 1.
 * The statement comes from imp.a() and goes back through imp.d(stmt) in the outer finally, so it
 * is handed back even if b(), c() or s() throws. s() runs only after c() returns.
 */
package app.data.dao;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.data.TeaDatabase_Impl;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class StatementExecuteCallable implements Callable {
   public final int value;
   // 0: owner is a FilterDao, otherwise a TeaDao
   public final int kind;
   public final Object owner;

   public StatementExecuteCallable(int value, int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Object call() {
      switch(this.kind) {
      case 0: {
         s0.v_2 imp = ((FilterDao)this.owner).filterUpdateAdapter;
         TeaDatabase db = (TeaDatabase_Impl)((FilterDao)this.owner).database;
         x0.k stmt = imp.a();
         // The value is bound before b(), outside the b()/p() block.
         stmt.d(1, this.value);

         try {
            db.b();

            try {
               stmt.c();
               db.s();
            } finally {
               db.p();
            }
         } finally {
            imp.d(stmt);
         }

         return Unit.INSTANCE;
      }
      default: {
         // Apart from the adapter and the owner's class, this branch runs the same steps as kind
         // 0. Any kind other than 0 casts owner to TeaDao and fails with ClassCastException for a
         // FilterDao.
         s0.v_2 imp = ((TeaDao)this.owner).teaCategoryDeleteAdapter;
         TeaDatabase db = ((TeaDao)this.owner).database;
         x0.k stmt = imp.a();
         stmt.d(1, this.value);

         try {
            db.b();

            try {
               stmt.c();
               db.s();
            } finally {
               db.p();
            }
         } finally {
            imp.d(stmt);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
