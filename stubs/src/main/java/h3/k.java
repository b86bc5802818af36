// Stand-in for kotlin-stdlib's StringsKt under an obfuscated name: Z is String.toIntOrNull.
package h3;

import kotlin.text.StringsKt;

public final class k {
    private k() {}

    public static Integer Z(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
