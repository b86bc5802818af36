// Stand-in for kotlinx.coroutines' BuildersKt under its obfuscated name: f is launch$default.
package i3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class s_2 {
    private s_2() {}

    /** launch: the block runs in the scope, in the given context or the scope's own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job f(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
