// Stand-in for Kotlin's ContinuationImpl under its obfuscated name: l is invokeSuspend.
package S2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    /** invokeSuspend. */
    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
