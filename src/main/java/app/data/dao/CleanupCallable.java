/*
 * Runs one of three fixed tasks chosen by kind, against the owner passed in. The owner must be the
 * type that kind casts to (ItemDao for 0, TeaDao for 1, DiskLruCache for anything else), or the
 * cast throws ClassCastException. Kinds 0 and 1 share one shape: take a statement from an adapter
 * with a(), run c() on it between the database's b() and s() calls with p() in a finally, then
 * hand the statement back with d() in an outer finally. Both return Unit.INSTANCE.
 */
package app.data.dao;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.fentenia.tearandomizer.data.TeaDatabase;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CleanupCallable implements Callable {
    public final int kind;
    public final Object owner;

    public CleanupCallable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                ItemDao dao = (ItemDao) this.owner;
                TeaDatabase database = dao.database;
                s0.v_2 updateAdapter = dao.itemUpdateAdapter;
                x0.k stmt = updateAdapter.a();

                try {
                    database.b();
                    try {
                        stmt.c();
                        // s() is reached only after c() returns; if c() throws, s() is skipped but
                        // p() still runs.
                        database.s();
                    } finally {
                        database.p();
                    }
                } finally {
                    // Because d() sits in the outer finally, each a() is matched by one d() on
                    // every path, even when b(), c() or s() throws.
                    updateAdapter.d(stmt);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                TeaDao teaDao = (TeaDao) this.owner;
                s0.v_2 adapter = teaDao.teaCategoryInsertAdapter;
                TeaDatabase teaDb = teaDao.database;

                x0.k stmt = adapter.a();

                try {
                    teaDb.b();

                    try {
                        stmt.c();
                        teaDb.s();
                    } finally {
                        teaDb.p();
                    }

                } finally {
                    // The same pairing as kind 0 holds: the statement goes back to the adapter
                    // whether or not the inner block threw.
                    adapter.d(stmt);
                }

                return kotlin.Unit.INSTANCE;
            }

            default: {
                DiskLruCache cache = (DiskLruCache) this.owner;
                // All calls on the owner happen under its monitor, and nothing runs once it is
                // closed. This branch returns null rather than Unit.INSTANCE.
                synchronized (cache) {
                    if (!cache.isClosed()) {
                        cache.flush();
                    }
                }
                return null;
            }

        }
    }
}
