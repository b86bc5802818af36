/*
 * Holds the paused state of one applyChartColors call on StatisticsCharts. The fragment, a
 * Function1 and the BarChart are kept in L$0 to L$2, while result and label carry the resumed
 * value and the step to continue from.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.github.mikephil.charting.charts.BarChart;

public final class ChartUpdateContinuation extends ContinuationImpl {
    public StatisticsFragment L$0;
    public Function1 L$1;
    public BarChart L$2;
    public Object result;
    public int label;
    public final StatisticsCharts this$0;

    public ChartUpdateContinuation(StatisticsCharts StatisticsCharts, ContinuationImpl c2) {
        super(c2);
        this.this$0 = StatisticsCharts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set before control goes back into applyChartColors with this
        // object.
        return this.this$0.applyChartColors(null, false, null, null, null, this);
    }
}
