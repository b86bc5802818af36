// Stand-in for Kotlin's SuspendLambda under its obfuscated name: c is create (completion first), l
// is invokeSuspend.
package S2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {

    public i_2(Continuation<Object> completion) {
        super(2, completion);
    }

    /** create. */
    public abstract Continuation c(Continuation completion, Object value);

    /** invokeSuspend. */
    public abstract Object l(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return c(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
