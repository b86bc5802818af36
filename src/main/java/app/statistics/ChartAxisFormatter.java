/*
 * Turns chart axis values into labels in one of two ways, chosen by mode. Mode 0 reads the value
 * as an index into the pendingItems list of the StatisticsFragment held by a ValueProvider. Any
 * other mode reads the value as a number of days since the epoch and prints it as day and short
 * month.
 */
package app.statistics;

import app.listeners.ValueProvider;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import Z2.j_2;

public final class ChartAxisFormatter extends ValueFormatter {
    /**
     * What source must hold depends on this value: a ValueProvider whose value is a
     * StatisticsFragment for 0, and a StatisticsFragment itself for anything else.
     */
    public final int mode;
    public final Object source;

    public ChartAxisFormatter(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        switch (this.mode) {
            case 0:
                List list = ((StatisticsFragment) ((ValueProvider) this.source).value).pendingItems;
                // The index wraps with modulo, so with 3 items a value of 4.0 gives item 1. An
                // empty list gives an empty string instead of dividing by zero.
                return !list.isEmpty() ? (String) list.get(((int) value) % list.size()) : "";
            default:
                // value is a day count, converted to milliseconds
                long j = (long) (value * 86400000);
                StatisticsFragment statisticsFragment = (StatisticsFragment) this.source;
                // For example, a value of 2.0 gives 172800000 ms.
                Date date = new Date(j);
                // The month name follows the first locale of the fragment's current configuration,
                // not the JVM default.
                Locale locale = statisticsFragment.getResources().getConfiguration().getLocales().get(0);
                String str = new SimpleDateFormat("dd MMM", locale).format(date);
                j_2.e(str, "format(...)");
                return str;
        }
    }
}
