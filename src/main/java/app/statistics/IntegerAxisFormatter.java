/*
 * Axis formatter that truncates the float toward zero and prints it as an integer, so 3.9 shows
 * "3" and -2.7 shows "-2".
 */
package app.statistics;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerAxisFormatter extends ValueFormatter {
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
