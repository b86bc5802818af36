// Stand-in for kotlin-stdlib's StringsKt under an obfuscated name: a0 is endsWith, d0 replace.
package h3;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {}

    public static boolean a0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String d0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
