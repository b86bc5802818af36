// Stand-in for an R8-merged static holder under an obfuscated name: each member hands on to the
// library function it was made from.
package y3;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class d_2 {
    private d_2() {}

    /** Closeable.closeFinally. */
    public static void g(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Result.throwOnFailure. */
    public static void R(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
