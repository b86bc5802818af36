/*
 * Holds the paused state of one loadCategoryColors call on StatisticsCharts. It keeps the
 * StatisticsFragment in L$0 while the call is suspended.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

public final class StatisticsRefreshContinuation extends ContinuationImpl {
    public StatisticsFragment L$0;
    public Object result;
    public int label;
    public final StatisticsCharts this$0;

    public StatisticsRefreshContinuation(StatisticsCharts StatisticsCharts, ContinuationImpl c2) {
        super(c2);
        this.this$0 = StatisticsCharts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set before loadCategoryColors is re-entered with this object as
        // its continuation.
        return this.this$0.loadCategoryColors(null, null, this);
    }
}
