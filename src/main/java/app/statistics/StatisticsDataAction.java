/*
 * List callback for a StatisticsFragment whose mode picks what the list updates. Mode 1 uses it as
 * the colors of the fragment's bar data set, and the other modes store it as pendingItems, which
 * ChartAxisFormatter mode 0 reads for axis labels.
 */
package app.statistics;

import kotlin.jvm.functions.Function1;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.github.mikephil.charting.data.BaseDataSet;

import java.util.List;

import kotlin.Unit;

import Z2.j_2;

public final class StatisticsDataAction implements Function1 {
    public final int mode;
    public final StatisticsFragment fragment;

    public StatisticsDataAction(StatisticsFragment statisticsFragment, int i) {
        this.mode = i;
        this.fragment = statisticsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = (List) obj;
        switch (i) {
            case 0:
                // Only mode 0 passes the list through j_2.f, while the default branch stores the
                // list as given.
                j_2.f(list, "it");
                this.fragment.pendingItems = list;
                return Unit.INSTANCE;
            case 1:
                BaseDataSet baseDataSet = this.fragment.barDataSet;
                // barDataSet must already exist here. The list holds color ints that
                // MPAndroidChart applies to the bars.
                j_2.c(baseDataSet);
                baseDataSet.setColors(list);
                return Unit.INSTANCE;
            default:
                this.fragment.pendingItems = list;
                return Unit.INSTANCE;
        }
    }
}
