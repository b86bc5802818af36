// Stand-in for an R8-merged static holder (not the support library's media session code): each
// member hands on to the library function it was made from.
package android.support.v4.media.session;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.afollestad.date.CalendarsKt;
import java.util.Calendar;
import android.content.res.TypedArray;
import com.afollestad.date.util.AttrsKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {}

    /** Room's DBUtil.query, with no cancellation signal. */
    public static Cursor L(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** The date picker's Calendar.month setter. */
    public static void P(Calendar calendar, int month) {
        CalendarsKt.setMonth(calendar, month);
    }

    /** The date picker's Calendar.dayOfMonth setter. */
    public static void O(Calendar calendar, int dayOfMonth) {
        CalendarsKt.setDayOfMonth(calendar, dayOfMonth);
    }

    /** The date picker's TypedArray.color(index, fallback). */
    public static int h(TypedArray typedArray, int index, Function0<Integer> fallback) {
        return AttrsKt.color(typedArray, index, fallback);
    }
}
