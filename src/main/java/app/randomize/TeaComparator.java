/*
 * Orders teas by lastPickedDate, newest first, by swapping the arguments to compareValues; the
 * swap also places null dates last.
 */
package app.randomize;

import app.data2.Tea;

import java.util.Comparator;

public final class TeaComparator implements Comparator {
    @Override
    public final int compare(Object tea1, Object tea2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Tea) tea2).lastPickedDate, ((Tea) tea1).lastPickedDate);
    }
}
