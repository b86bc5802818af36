/*
 * Implements five unrelated one-argument callbacks chosen by kind; self and delegate hold
 * kind-specific objects that are cast on each call. Kind 1 turns a date-and-time dialog's pickers
 * into a Calendar, kind 2 fills navigation options, kind 3 navigates again with a back-stack
 * entry, and the default kind cancels two pending operations. Kind 3 returns a back-stack entry or
 * null, and every other kind returns Unit.
 */
package app.ui.misc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.statistics.DateTimePickerAction;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.TextView;
import android.widget.TimePicker;

import com.afollestad.date.DatePicker;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlinx.coroutines.Job;

import java.util.Iterator;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;

public final class DispatchLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object self;
    public final Object delegate;


    public DispatchLambda(int kind, Object self, Object delegate) {
        super(1);
        this.kind = kind;
        this.self = self;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The TextView is only null-checked; the call goes to j on self, with delegate as
                // its argument.
                Intrinsics.checkParameterIsNotNull((TextView) obj, "it");
                ((I0.a_2) this.self).j((L0.c_2) this.delegate);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkParameterIsNotNull((MaterialDialog) obj, "it");
                Dialog dialog = (MaterialDialog) this.self;
                // The pickers are looked up in self, while the argument dialog is what reaches the
                // delegate, together with the combined Calendar.
                DatePicker datePicker = (DatePicker) dialog.findViewById(2131296531);
                Intrinsics.checkExpressionValueIsNotNull(datePicker, "getDatePicker()");
                TimePicker timePicker = (TimePicker) dialog.findViewById(2131296533);
                Intrinsics.checkExpressionValueIsNotNull(timePicker, "getTimePicker()");
                ((DateTimePickerAction) this.delegate).invoke((MaterialDialog) obj, com.afollestad.materialdialogs.datetime.utils.DateTimeExtKt.toCalendar(datePicker, timePicker));
                return Unit.INSTANCE;
            case 2:
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                // Enter and exit are both set to 0, so neither transition uses an animation
                // resource.
                builder.anim(anim -> { anim.setEnter(0); anim.setExit(0); return Unit.INSTANCE; });
                NavDestination currentDestination = (NavDestination) this.self;
                // popUpTo is considered only when self is a NavGraph; any other destination gets
                // just the animation settings.
                if (currentDestination instanceof NavGraph) {
                    NavDestination.Companion destinationCompanion = NavDestination.Companion;
                    // The loop walks self and then its ancestors, and stops early without adding
                    // popUpTo at the first one equal to the parent of the controller's current
                    // destination. If none matches, or the current destination is null, the start
                    // destination of the controller's graph is popped inclusively. For example,
                    // with the hierarchy [A, root] and a current parent of root, the loop stops at
                    // root and adds no popUpTo.
                    Iterator iterator = destinationCompanion.getHierarchy(currentDestination).iterator();
                    NavDestination candidate;
                    NavDestination current;
                    do {
                        boolean hasNext = iterator.hasNext();
                        NavController controller = (NavController) this.delegate;
                        if (!hasNext) {
                            NavGraph.Companion graphCompanion = NavGraph.Companion;
                            builder.popUpTo(graphCompanion.findStartDestination(controller.getGraph()).getId(), popUpTo -> { popUpTo.setInclusive(true); return Unit.INSTANCE; });
                            break;
                        }
                        candidate = (NavDestination) iterator.next();
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.getParent() : null));
                }
                return Unit.INSTANCE;
            case 3:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // Navigation reuses the entry's own arguments and the options held in delegate,
                // with null extras.
                NavDestination entryDestination = backStackEntry.getDestination();
                if (entryDestination == null) {
                    entryDestination = null;
                }
                NavBackStackEntry result = null;
                if (entryDestination != null) {
                    Bundle arguments = backStackEntry.getArguments();
                    NavOptions options = (NavOptions) this.delegate;
                    Navigator navigator = (Navigator) this.self;
                    NavDestination navigated = navigator.navigate(entryDestination, arguments, options, null);
                    // A null result from the navigator yields null, the same destination yields
                    // the entry unchanged, and a different destination yields a copy.
                    if (navigated != null) {
                        if (navigated.equals(entryDestination)) {
                            result = backStackEntry;
                        } else {
                            // The navigator's state is protected, so the entry is copied and given the new
                            // destination.
                            Bundle newArguments = navigated.addInDefaultArgs(backStackEntry.getArguments());
                            result = new NavBackStackEntry(backStackEntry, newArguments);
                            result.setDestination(navigated);
                        }
                    }
                }
                return result;
            default:
                // The argument is never inspected; whatever it is, including null, the signal is
                // cancelled before the job.
                Throwable cause = (Throwable) obj;
                ((CancellationSignal) this.self).cancel();
                Job job = (Job) this.delegate;
                job.cancel(null);
                return Unit.INSTANCE;
        }
    }
}
