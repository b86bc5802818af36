/*
 * Immutable value for one history entry. It holds an id, a tea name, an optional Tea and a date.
 * Equality and hashing cover all four fields, so two entries with the same id but different dates
 * are not equal.
 */
package app.statistics;

import app.data2.Tea;

import java.util.Date;

import Z2.j_2;

public final class HistoryTea {
    public final int historyId;
    public final String teaName;
    public final Tea tea;
    public final Date date;

    public HistoryTea(int i, String teaName, Tea tea, Date date) {
        // teaName and date go through j_2.f, while tea may be null.
        j_2.f(teaName, "teaName");
        j_2.f(date, "date");
        this.historyId = i;
        this.teaName = teaName;
        this.tea = tea;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryTea)) {
            return false;
        }
        HistoryTea historyTea = (HistoryTea) other;
        // tea is compared with j_2.a like the other reference fields, so the optional tea takes
        // part in equality the same way.
        if (this.historyId != historyTea.historyId || !j_2.a(this.teaName, historyTea.teaName) || !j_2.a(this.tea, historyTea.tea) || !j_2.a(this.date, historyTea.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in order: id, name, tea, date. For id 1, name hash h, null tea and date
        // hash d, the result is 961h + 29791 + d, wrapping on int overflow. A null tea adds 0.
        int iHashCode = (this.teaName.hashCode() + (Integer.hashCode(this.historyId) * 31)) * 31;
        Tea tea = this.tea;
        return this.date.hashCode() + ((iHashCode + (tea == null ? 0 : tea.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HistoryTea(historyId=" + this.historyId + ", teaName=" + this.teaName + ", tea=" + this.tea + ", date=" + this.date + ")";
    }
}
