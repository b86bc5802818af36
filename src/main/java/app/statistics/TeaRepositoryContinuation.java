package app.statistics;

import S2.c_2;

import java.util.Date;

public final class TeaRepositoryContinuation extends c_2 {
    public Object L$0;
    public Date L$1;
    public Object result;
    public int label;
    public final StatisticsCharts this$0;

    public TeaRepositoryContinuation(StatisticsCharts StatisticsCharts, c_2 c2) {
        super(c2);
        this.this$0 = StatisticsCharts;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // OR sets the sign bit and keeps the low bits of label. Repeat calls leave it unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countDaysSinceFirstHistory(null, this);
    }
}
