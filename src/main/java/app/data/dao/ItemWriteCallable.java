/*
 * Runs one write for an ItemDao using the item given at construction, and wraps it in the
 * database's b() and s() calls with p() in a finally.
 */
package app.data.dao;

import app.data2.ShoppingItem;

import com.fentenia.tearandomizer.data.TeaDatabase;

import java.util.concurrent.Callable;

/**
 * kind 0 inserts the item and returns the Long from h(). Every other kind passes it to
 * itemDeleteAdapter and returns Unit.INSTANCE.
 */
public final class ItemWriteCallable implements Callable {
    public final int kind;
    public final ItemDao dao;
    public final ShoppingItem item;

    public ItemWriteCallable(ItemDao dao, ShoppingItem item, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.item = item;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ItemDao itemDao = this.dao;
                TeaDatabase db = itemDao.database;

                db.b();

                Long id = null;

                try {
                    // If h() throws, s() is skipped, p() runs, and the exception leaves without an
                    // id.
                    id = itemDao.itemInsertAdapter.h(item);
                    db.s();
                    return id;
                } finally {
                    db.p();
                }
            }

            default: {
                ItemDao itemDao = this.dao;
                TeaDatabase db = itemDao.database;
                db.b();

                try {
                    // s() runs only if f() returns normally; otherwise p() runs and the exception
                    // passes on.
                    itemDao.itemDeleteAdapter.f(item);
                    db.s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.p();
                }
            }

        }
    }
}
