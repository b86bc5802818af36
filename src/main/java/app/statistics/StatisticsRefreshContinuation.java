package app.statistics;

import S2.c_2;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

public final class StatisticsRefreshContinuation extends c_2 {
    public StatisticsFragment L$0;
    public Object result;
    public int label;
    public final StatisticsCharts this$0;

    public StatisticsRefreshContinuation(StatisticsCharts StatisticsCharts, c_2 c2) {
        super(c2);
        this.this$0 = StatisticsCharts;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR sets the sign bit of label and keeps its low bits. refreshStatistics gets null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCategoryColors(null, null, this);
    }
}
