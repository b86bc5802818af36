/*
 * Holds the paused state of one countDaysSinceFirstHistory call on StatisticsCharts. An object and
 * a Date are kept in L$0 and L$1 across a suspension.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;

public final class TeaRepositoryContinuation extends ContinuationImpl {
    public Object L$0;
    public Date L$1;
    public Object result;
    public int label;
    public final StatisticsCharts this$0;

    public TeaRepositoryContinuation(StatisticsCharts StatisticsCharts, ContinuationImpl c2) {
        super(c2);
        this.this$0 = StatisticsCharts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set before the call is re-entered with this object.
        return this.this$0.countDaysSinceFirstHistory(null, this);
    }
}
