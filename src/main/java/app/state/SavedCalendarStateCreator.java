/*
 * Rebuilds SavedCalendarState from a parcel by reading the parent state through the constructor
 * and then the Serializable. A value that is null or is not a Calendar leaves calendar null.
 */
package app.state;

import Z2.j_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Calendar;

public final class SavedCalendarStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        j_2.g(parcel, "parcel");
        SavedCalendarState state = new SavedCalendarState(parcel);
        Serializable serializable = parcel.readSerializable();
        state.calendar = (Calendar) (!(serializable instanceof Calendar) ? null : serializable);
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedCalendarState[size];
    }
}
