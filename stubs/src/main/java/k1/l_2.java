// Stand-in for kotlinx.coroutines' SafeFlow under its obfuscated name (R8 merged several flow
// classes into it, hence the kind): collecting it collects the flow it was given.
package k1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class l_2<T> implements Flow<T> {
    public final int kind;
    public final Flow<T> flow;

    public l_2(int kind, Flow<?> block) {
        this.kind = kind;
        this.flow = (Flow<T>) block;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
