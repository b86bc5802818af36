// Stand-in for kotlinx.coroutines' BuildersKt under a half-renamed name: f is launch$default, as
// in i3.s_2.
package i3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    @SuppressWarnings("rawtypes")
    public static Job f(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        return s_2.f(scope, context, block, defaultMask);
    }
}
