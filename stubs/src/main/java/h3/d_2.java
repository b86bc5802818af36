// Stand-in for kotlin-stdlib's StringsKt under an obfuscated name: each member hands on to the
// string function it was made from.
package h3;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {}

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean g0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.first(). */
    public static char i0(CharSequence text) {
        return StringsKt.first(text);
    }
}
