// Stand-in for an R8-merged static holder (not Glide's own code): each member hands on to the
// library function it was made from.
package com.bumptech.glide;

import android.widget.TimePicker;
import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import com.afollestad.date.DatePicker;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.datetime.utils.DateTimeExtKt;
import java.util.Calendar;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import com.afollestad.date.util.ContextsKt;

public final class c_2 {
    private c_2() {}

    /**
     * Room's RelationUtil.recursiveFetchLongSparseArray: fetch is called with the keys in batches
     * that SQLite can bind; the lists it fills are the ones in map.
     */
    public static void C(LongSparseArray<Object> map, Function1<Object, ?> fetch) {
        RelationUtil.recursiveFetchLongSparseArray(map, true, batch -> {
            fetch.invoke(batch);
            return Unit.INSTANCE;
        });
    }

    /**
     * material-dialogs' customView with the layout viewRes, no view and the scroll flag; the mask
     * marks the arguments left at their defaults (no vertical padding, horizontal padding and
     * wrap-content all false), which are passed as such.
     */
    public static MaterialDialog k(MaterialDialog dialog, int viewRes, boolean scrollable, int mask) {
        return DialogCustomViewExtKt.customView(dialog, viewRes, null, scrollable, false, false, false);
    }

    /** material-dialogs datetime's toCalendar: the date of the date picker at the time of the time picker. */
    public static Calendar M(DatePicker datePicker, TimePicker timePicker) {
        return DateTimeExtKt.toCalendar(datePicker, timePicker);
    }

    /** kotlin.comparisons.compareBy(vararg selectors): by the first selector, ties by the next. */
    @SafeVarargs
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Comparator<T> e(Function1<? super T, ?>... selectors) {
        return ComparisonsKt.compareBy((Function1[]) selectors);
    }

    /** kotlin.comparisons.compareValues: null sorts first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int f(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** The date picker's Context.resolveColor(attr): the theme colour of attr, no fallback. */
    public static int D(Context context, int attr) {
        return ContextsKt.resolveColor(context, attr, null);
    }
}
