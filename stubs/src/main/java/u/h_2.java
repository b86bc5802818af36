// Stand-in for androidx.collection.LongSparseArray under its obfuscated name (R8 renamed its
// members): the map itself is the real LongSparseArray.
package u;

import androidx.collection.LongSparseArray;

public final class h_2 extends LongSparseArray<Object> {

    /** size. */
    public int f() {
        return size();
    }

    /** keyAt. */
    public long d(int index) {
        return keyAt(index);
    }

    /** get. */
    public Object b(long key) {
        return get(key);
    }

    /** indexOfKey. */
    public int c(long key) {
        return indexOfKey(key);
    }

    /** put. */
    public void e(long key, Object value) {
        put(key, value);
    }
}
