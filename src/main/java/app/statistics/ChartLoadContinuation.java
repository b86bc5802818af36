/*
 * Holds the paused state of one populateBarChart call on StatisticsCharts. L$0 to L$6, I$0, I$1
 * and Z$0 keep its values across a suspension, result receives the resumed value, and label
 * records the step to continue from.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Calendar;

public final class ChartLoadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Calendar L$6;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final StatisticsCharts this$0;

    public ChartLoadContinuation(StatisticsCharts StatisticsCharts, ContinuationImpl c2) {
        super(c2);
        this.this$0 = StatisticsCharts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label after storing result, then re-enters populateBarChart with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.populateBarChart(null, 0, 0, false, null, null, null, null, this);
    }
}
