// Stand-in for kotlin-stdlib's Charsets under an obfuscated name: a is UTF_8.
package h3;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {}

    public static final Charset a = Charsets.UTF_8;
}
