/*
 * Immutable month and year pair with value equality. equals compares month and then year, and
 * hashCode combines the same two fields, so equal pairs always hash alike.
 */
package app.calendar;

public final class MonthSnapshot {
   public final int month;
   public final int year;

   @Override
   public final String toString() {
      return "MonthSnapshot(month=" + this.month + ", year=" + this.year + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MonthSnapshot)) {
            return false;
         }

         int otherValue = ((MonthSnapshot)other).month;
         if (this.month != otherValue) {
            return false;
         }

         otherValue = ((MonthSnapshot)other).year;
         if (this.year != otherValue) {
            return false;
         }
      }

      return true;
   }

   public MonthSnapshot(int month, int year) {
      this.month = month;
      this.year = year;
   }

   @Override
   public final int hashCode() {
      // Example: month 2, year 10 gives 2 * 31 + 10 = 72.
      int result = this.month;
      result = result * 31 + this.year;
      return result;
   }
}
