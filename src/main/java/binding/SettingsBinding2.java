/*
 * Groups the settings screen's views into one holder. The constructor only stores the references
 * it is given; it neither inflates, looks up nor checks any of them, so the code that builds it
 * decides which button is first, second, third or fourth.
 */
package binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the settings screen. The four buttons are kept by position (Settings gives each its
 * SettingClickListener kind); the inputs by what they hold.
 */
public final class SettingsBinding2 {
    public final ConstraintLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final CheckBox showRatingsCheckBox;
    public final EditText maxTeasInput;
    /** Celsius, stored as TemperatureUnit 0. */
    public final RadioButton unitButtonZero;
    /** Fahrenheit, stored as TemperatureUnit 1. */
    public final RadioButton unitButtonOne;
    public final RadioGroup unitGroup;
    public final EditText numberOfTeaPicksInput;
    public final TextView recentTeasText;

    /**
     * Arguments are stored in the order given. The four buttons are told apart only by position,
     * so swapping two button arguments swaps the listener kinds Settings attaches to them.
     */
    public SettingsBinding2(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, MaterialButton fourthButton, CheckBox showRatingsCheckBox,
            EditText maxTeasInput, RadioButton unitButtonZero, RadioButton unitButtonOne, RadioGroup unitGroup,
            EditText numberOfTeaPicksInput, TextView recentTeasText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.showRatingsCheckBox = showRatingsCheckBox;
        this.maxTeasInput = maxTeasInput;
        this.unitButtonZero = unitButtonZero;
        this.unitButtonOne = unitButtonOne;
        this.unitGroup = unitGroup;
        this.numberOfTeaPicksInput = numberOfTeaPicksInput;
        this.recentTeasText = recentTeasText;
    }
}
