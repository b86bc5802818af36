/*
 * Holds the paused state of one updateListForDate call on StatisticsFragment. Across a suspension
 * it keeps two Collections, an Iterator, a HistoryWithCategories, a String, an ItemAdapter and an
 * int in its L$ and I$ fields.
 */
package app.statistics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.category.ItemAdapter;
import app.data2.HistoryWithCategories;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import java.util.Collection;
import java.util.Iterator;

public final class StatisticsLoadContinuation extends ContinuationImpl {
    public Collection L$0;
    public Iterator L$1;
    public HistoryWithCategories L$2;
    public String L$3;
    public ItemAdapter L$4;
    public Collection L$5;
    public int I$0;
    public Object result;
    public int label;
    public final StatisticsFragment this$0;

    public StatisticsLoadContinuation(StatisticsFragment statisticsFragment, ContinuationImpl c2) {
        super(c2);
        this.this$0 = statisticsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Control goes back into updateListForDate with this object, its label top bit set and the
        // resumed value in result.
        return this.this$0.updateListForDate(null, this);
    }
}
