/*
 * Runs one write for a SettingDao using the setting given at construction. Both branches call b()
 * first, call s() only after the write returns, and call p() in a finally on every path.
 */
package app.data.dao;

import app.data2.Setting;

import com.fentenia.tearandomizer.data.TeaDatabase;

import java.util.concurrent.Callable;

/**
 * kind 0 inserts the setting and returns the Long from h(). Any other kind passes the setting to
 * settingDeleteAdapter and returns Unit.INSTANCE.
 */
public final class SettingWriteCallable implements Callable {
    public final int kind;
    public final SettingDao dao;
    public final Setting setting;

    public SettingWriteCallable(SettingDao dao, Setting setting, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.setting = setting;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                SettingDao settingDao = this.dao;
                TeaDatabase database = settingDao.database;
                database.b();

                Long id = null;

                try {
                    // If h() throws, s() is skipped and the exception leaves after p(); the id is
                    // returned only once s() has run.
                    id = settingDao.settingInsertAdapter.h(setting);
                    database.s();
                    return id;
                } finally {
                    database.p();
                }
            }
            // Every kind but 0 lands here, including the 1 that SettingDao.update passes.
            default: {
                SettingDao settingDao = this.dao;
                TeaDatabase database = settingDao.database;

                database.b();

                try {
                    settingDao.settingDeleteAdapter.f(setting);
                    database.s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.p();
                }
            }
        }
    }
}
