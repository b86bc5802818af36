// Stand-in for the flow block of Room's CoroutinesRoom.createFlow under its obfuscated name: it
// holds what the block queries and hands on to createFlow.
package s0;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class d_2 {
    public final RoomDatabase database;
    public final String[] tableNames;
    public final Callable<Object> callable;

    public d_2(RoomDatabase database, String[] tableNames, Callable<Object> callable, Continuation<?> completion) {
        this.database = database;
        this.tableNames = tableNames;
        this.callable = callable;
    }

    /** The query's flow: it runs again whenever one of the tables changes. */
    public Flow<Object> flow() {
        return CoroutinesRoom.createFlow(database, false, tableNames, callable);
    }
}
