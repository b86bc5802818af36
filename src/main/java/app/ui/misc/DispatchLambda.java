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

import i3.U_2;
import i3.Z_2;

import java.util.Iterator;

import l0.A_2;
import l0.C_2;
import l0.D_2;
import l0.N_2;
import l0.g_2;
import l0.w_2;
import l0.y_2;

/**
 * A one-argument function whose behavior is picked by kind. The constructor must pass self and
 * delegate with the types that kind casts them to, or invoke throws ClassCastException.
 */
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
                Intrinsics.g((TextView) obj, "it");
                ((I0.a_2) this.self).j((L0.c_2) this.delegate);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.g((R0.c_2) obj, "it");
                // The picker views are looked up on the dialog held in self, not on the argument.
                // The argument only goes to the action together with the combined picker value.
                Dialog dialog = (R0.c_2) this.self;
                DatePicker datePicker = (DatePicker) dialog.findViewById(2131296531);
                Intrinsics.b(datePicker, "getDatePicker()");
                TimePicker timePicker = (TimePicker) dialog.findViewById(2131296533);
                Intrinsics.b(timePicker, "getTimePicker()");
                ((DateTimePickerAction) this.delegate).invoke((R0.c_2) obj, com.bumptech.glide.c_2.M(datePicker, timePicker));
                return Unit.INSTANCE;
            case 2:
                D_2 builder = (D_2) obj;
                Intrinsics.f(builder, "$this$navOptions");
                // Both builder fields are zeroed for every destination, before the y_2 check.
                builder.a.a = 0;
                builder.a.b = 0;
                w_2 currentDestination = (w_2) this.self;
                // Only a y_2 destination can get builder.d and builder.e set. Any other
                // destination leaves the builder with just the two zeroed fields.
                if (currentDestination instanceof y_2) {
                    int destinationCompanion = w_2.j;
                    Iterator iterator = g3.k.K(currentDestination, l0.b_2.j).iterator();
                    w_2 candidate;
                    w_2 current;
                    // Walks the sequence that starts at the current destination. The first element
                    // equal to the b of controller.f() ends the loop with d and e untouched. If
                    // controller.f() is null, the target is null. If nothing matches, d is set
                    // from controller.h() and e becomes true.
                    do {
                        boolean hasNext = iterator.hasNext();
                        A_2 controller = (A_2) this.delegate;
                        if (!hasNext) {
                            int graphCompanion = y_2.n;
                            builder.d = a.a_2.s(controller.h()).h;
                            builder.e = true;
                            break;
                        }
                        candidate = (w_2) iterator.next();
                        current = controller.f();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.b : null));
                }
                return Unit.INSTANCE;
            case 3:
                g_2 backStackEntry = (g_2) obj;
                Intrinsics.f(backStackEntry, "backStackEntry");
                w_2 entryDestination = backStackEntry.b;
                if (entryDestination == null) {
                    entryDestination = null;
                }
                g_2 result = null;
                // A null destination, or a navigator that returns null, makes this return null.
                if (entryDestination != null) {
                    Bundle arguments = backStackEntry.a();
                    C_2 options = (C_2) this.delegate;
                    N_2 navigator = (N_2) this.self;
                    w_2 navigated = navigator.c(entryDestination, arguments, options);
                    if (navigated != null) {
                        // If the navigator lands on the same destination, the entry is reused as
                        // is. Otherwise a new entry is built, with arguments recomputed by the new
                        // destination.
                        if (navigated.equals(entryDestination)) {
                            result = backStackEntry;
                        } else {
                            l0.j_2 state = navigator.b();
                            Bundle newArguments = navigated.a(backStackEntry.a());
                            A_2 controller = state.h;
                            result = d0.b_2.s(controller.a, navigated, newArguments, controller.i(), controller.o);
                        }
                    }
                }
                return result;
            default:
                Throwable cause = (Throwable) obj;
                ((CancellationSignal) this.self).cancel();
                U_2 job = (Z_2) this.delegate;
                job.k(new i3.N_2(job.n(), null, job));
                return Unit.INSTANCE;
        }
    }
}
