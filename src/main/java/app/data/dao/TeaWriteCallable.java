/*
 * Runs one write for a TeaDao using the tea given at construction, choosing the adapter by kind.
 * Each branch calls b() first, calls s() only when the write returns normally, and calls p() in a
 * finally.
 */
package app.data.dao;

import app.data2.Tea;

import com.fentenia.tearandomizer.data.TeaDatabase;

import java.util.concurrent.Callable;

/**
 * kind 0 deletes and kind 1 updates through teaUpdateAdapter; both return Unit.INSTANCE. Any other kind
 * inserts and returns the Long from h().
 */
public final class TeaWriteCallable implements Callable {
    public final int kind;
    public final TeaDao dao;
    public final Tea tea;

    public TeaWriteCallable(TeaDao dao, Tea tea, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.tea = tea;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TeaDao teaDao = this.dao;
                TeaDatabase database = teaDao.database;
                database.b();

                try {
                    // teaDeleteAdapter and teaUpdateAdapter are both EntityDeleteOrUpdateAdapter
                    // (kinds 7 and 9), so kinds 0 and 1 make the same f() call and differ only in
                    // the adapter.
                    teaDao.teaDeleteAdapter.f(tea);
                    database.s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.p();
                }
            }

            case 1: {
                TeaDao teaDao = this.dao;
                TeaDatabase database = teaDao.database;
                database.b();

                try {
                    // updateTea passes kind 1, so its writes come through here.
                    teaDao.teaUpdateAdapter.f(tea);
                    database.s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.p();
                }
            }

            // Any kind other than 0 or 1 lands here and inserts through teaInsertAdapter, an
            // EntityInsertAdapter built with kind 7.
            default: {
                TeaDao teaDao = this.dao;
                TeaDatabase database = teaDao.database;
                database.b();

                Long id = null;

                try {
                    // If h() throws, no id is returned; s() is skipped and p() still runs before
                    // the exception leaves.
                    id = teaDao.teaInsertAdapter.h(tea);
                    database.s();
                    return id;
                } finally {
                    database.p();
                }
            }

        }
    }
}
