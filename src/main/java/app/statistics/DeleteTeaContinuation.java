/*
 * Holds the paused state of one call to the static TeaRepository.addTea. A HistoryTea and a Tea
 * are kept in L$0 and L$1 across a suspension.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data2.Tea;

public final class DeleteTeaContinuation extends ContinuationImpl {
    public HistoryTea L$0;
    public Tea L$1;
    public Object result;
    public int label;
    public final TeaRepository this$0;

    public DeleteTeaContinuation(TeaRepository teaRepository, ContinuationImpl c2) {
        super(c2);
        this.this$0 = teaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The repository is passed explicitly because addTea is static. This object goes in as the
        // continuation, with its label top bit set.
        return TeaRepository.addTea(this.this$0, null, this);
    }
}
