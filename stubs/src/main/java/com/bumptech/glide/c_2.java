// Stand-in for an R8-merged static holder (not Glide's own code): each member hands on to the
// library function it was made from. Only C is left: its batches are copied into u.h_2, which the
// DAOs' CallbackRouter casts to, so it moves once u.h_2 is the real LongSparseArray.
package com.bumptech.glide;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
}
