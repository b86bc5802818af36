// Stand-in for Room's CoroutinesRoom under its obfuscated name: a and b hand on to
// CoroutinesRoom.execute.
package s0

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object g_2 {
    /** execute in a transaction. */
    @JvmStatic
    suspend fun <R> a(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)

    /** execute, cancelled through the signal. */
    @JvmStatic
    suspend fun <R> b(database: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, inTransaction, signal, callable)
}
