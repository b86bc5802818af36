/*
 * Holds the suspended state of CategoryLoader.fetchColorOpacity so that call can resume with its
 * result.
 */
package app.listeners;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CategoryLoader owner;

    public SuspendContinuation(CategoryLoader categoryLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = categoryLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchColorOpacity can continue from this
        // object's label and result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchColorOpacity(null, this);
    }
}
