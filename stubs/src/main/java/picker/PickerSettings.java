// Stand-in for the date picker's VibratorController (com.afollestad.date.controllers), for the
// date-picker code kept in the first commit: it holds the library's controller.
package picker;

import android.content.Context;
import android.content.res.TypedArray;

import com.afollestad.date.controllers.VibratorController;

public final class PickerSettings {
    public final VibratorController controller;

    public PickerSettings(Context context, TypedArray typedArray) {
        this.controller = new VibratorController(context, typedArray);
    }
}
