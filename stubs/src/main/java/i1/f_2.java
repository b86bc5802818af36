// Stand-in for Glide's Key under its obfuscated name: a is Key.CHARSET, the charset cache keys are
// written in.
package i1;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

public final class f_2 {
    public static final Charset a = Key.CHARSET;

    private f_2() {}
}
