/*
 * Holds the paused state of one loadStatisticsForDate call on StatisticsFragment. A Date and a
 * StatisticsFragment are kept in L$0 and L$1 across a suspension.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import java.util.Date;

public final class StatisticsFragmentContinuation extends ContinuationImpl {
    public Date L$0;
    public StatisticsFragment L$1;
    public Object result;
    public int label;
    public final StatisticsFragment this$0;

    public StatisticsFragmentContinuation(StatisticsFragment statisticsFragment, ContinuationImpl c2) {
        super(c2);
        this.this$0 = statisticsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set after storing the resumed value, and this object goes back
        // in as the continuation.
        return this.this$0.loadStatisticsForDate(null, this);
    }
}
