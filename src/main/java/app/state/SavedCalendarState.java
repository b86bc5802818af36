/*
 * Saved view state that carries a Calendar alongside the parent state. writeToParcel writes the
 * parent part first and the Calendar second, as a Serializable, which is the order in which the
 * paired creator reads them back.
 */
package app.state;

import Z2.j_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Calendar;

public final class SavedCalendarState extends View.BaseSavedState {

    public Calendar calendar;

    public SavedCalendarState(Parcelable superState) {
        super(superState);
    }

    public SavedCalendarState(Parcel source) {
        super(source);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        j_2.g(parcel, "parcel");
        super.writeToParcel(parcel, flag);
        parcel.writeSerializable(this.calendar);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final SavedCalendarStateCreator CREATOR = new SavedCalendarStateCreator();

}
