/*
 * Runs once a date and time are picked in a MaterialDialog. It copies the chosen moment into a
 * shared Calendar and writes it as text into the captured view. It also clears the captured
 * dialog's background color, then rechecks two text fields of that dialog to switch a control on
 * or off.
 */
package app.statistics;

import kotlin.jvm.functions.Function2;

import com.afollestad.materialdialogs.MaterialDialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;

import kotlin.Unit;

import Z2.j_2;

public final class DateTimePickerAction implements Function2 {
    public final Calendar $calendar;
    public final View $view;
    public final MaterialDialog $dialog;

    public DateTimePickerAction(Calendar calendar, View view, MaterialDialog c2) {
        this.$calendar = calendar;
        this.$view = view;
        this.$dialog = c2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MaterialDialog c2 = (MaterialDialog) obj;
        Calendar dateTime = (Calendar) obj2;
        j_2.f(c2, "<unused var>");
        j_2.f(dateTime, "dateTime");
        // Copies only the instant into $calendar, so that Calendar's own time zone and locale stay
        // as they were.
        this.$calendar.setTime(dateTime.getTime());
        ((TextView) this.$view.findViewById(2131297104)).setText(DateFormat.getDateTimeInstance(1, 3).format(this.$calendar.getTime()));
        MaterialDialog c2Var = this.$dialog;
        Drawable background = c2Var.getView().getBackground();
        // A color of 0 is fully transparent ARGB, so a shape, gradient or color background becomes
        // see-through. Other drawable types are left as they are.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(0);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(0);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(0);
        }
        // Both texts are read after the date text was just written, so the second field is never
        // empty on this path. The result then rests on field 2131297105.
        String string = ((TextView) c2Var.findViewById(2131297105)).getText().toString();
        String string2 = ((TextView) c2Var.findViewById(2131297104)).getText().toString();
        // Enable the positive button only when both fields are filled
        a.a_2.v(c2Var, 1).setEnabled(string.length() > 0 && string2.length() > 0);
        return Unit.INSTANCE;
    }
}
