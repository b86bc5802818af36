/*
 * Runs one of several click actions on the target object; the kind code fixed at construction
 * picks the action, and the target is cast to the type that branch expects. A kind/target mismatch
 * only surfaces as a ClassCastException when the view is clicked. The Function1 constructor always
 * produces kind 1, the debounced callback path. Kind 0 flips a day/night switch and starts its
 * animation. When that switch has a listener, kind 0 also saves the new mode through a coroutine
 * in the hosting fragment's lifecycle scope.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.animation.ValueAnimator;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.customization.ui.DarkModeSaveContinuation;
import app.listeners.ActivityResultHandler;
import app.widget.FlagEnabler;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.fentenia.tearandomizer.customization.Customization;
import com.vimalcvs.switchdn.DayNightSwitch;
import com.vimalcvs.switchdn.DayNightSwitchListener;

import kotlinx.coroutines.BuildersKt;

import j.f_2;

import kotlin.jvm.internal.Intrinsics;


import w2.e_2;

/**
 * Click listener shared by several views; {@code kind} selects the action run on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick: values 0 to 7 have their own case, and any other value runs
    * the default branch.
    */
   public final int kind;
   /**
    * Object the action works on; its runtime type must match what the chosen kind casts it to.
    */
   public final Object target;

   public ClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Wraps a one-argument callback as kind 1, so every click passes the shared debounce flag
    * before the callback is invoked.
    */
   public ClickHandler(Function1 callback) {
      this.kind = 1;
      this.target = (Lambda) callback;
   }

   @Override
   public final void onClick(View view) {
      // Only case 5 assigns this; it stays null when the clicked view matches none of the
      // controller's views.
      Message message = null;
      switch(this.kind) {
      case 0:
         DayNightSwitch daySwitch = (DayNightSwitch)this.target;
         // The switch only acts while a is false; a is set to true at once, so repeated clicks are
         // dropped until a is cleared again.
         if (!daySwitch.a) {
            daySwitch.a = true;
            // Toggles h in place and keeps the new value, e.g. h false becomes true and night is
            // true.
            boolean night = daySwitch.h ^= true;
            DayNightSwitchListener handler = daySwitch.j;
            if (handler != null) {
               handler.onSwitch(night);
               // FragmentManager.findFragment throws if the switch is not inside a fragment, and
               // the cast requires that fragment to be a Customization.
               Customization customization = (Customization) FragmentManager.findFragment(daySwitch);
               // The save runs asynchronously in the fragment's lifecycle scope, so it is
               // cancelled if that lifecycle is destroyed first.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(customization), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DarkModeSaveContinuation(customization, night, null));
            }

            // Runs 0 to 1 by default; only when g is exactly 1.0 is the range reversed to 1 to 0,
            // e.g. g = 0.5 still animates 0 to 1.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            if (daySwitch.g == 1.0F) {
               animator.setFloatValues(1.0F, 0.0F);
            }

            animator.setDuration(daySwitch.i);
            animator.addListener(daySwitch);
            animator.setInterpolator(new DecelerateInterpolator());
            // Each animation frame is passed to AnimationUpdateDispatcher with kind 0 and this
            // switch.
            animator.addUpdateListener(new AnimationUpdateDispatcher(0, daySwitch));
            animator.start();
         }
         break;
      case 1:
         Intrinsics.checkNotNullParameter(view, "it");
         // Debounce: ignore further clicks until the flag is re-enabled on the next frame
         if (com.bumptech.glide.d_2.d) {
            // The flag is static, so the debounce spans every kind-1 ClickHandler, not only this
            // instance.
            com.bumptech.glide.d_2.d = false;
            view.post(FlagEnabler.INSTANCE);
            ((Function1)(Lambda)this.target).invoke(view);
         }
         break;
      case 2:
         // BottomSheet keeps its dialog private; its public onDismiss closes the sheet and the dialog.
         com.afollestad.materialdialogs.bottomsheets.BottomSheet dialog = (com.afollestad.materialdialogs.bottomsheets.BottomSheet)this.target;
         // A null target makes the click a no-op.
         if (dialog != null) {
            dialog.onDismiss();
         }
         break;
      case 3:
         com.google.android.material.datepicker.MaterialCalendar picker = (com.google.android.material.datepicker.MaterialCalendar)this.target;
         // The shown selector (day grid or year list) is private to MaterialCalendar; no public call
         // swaps it.
         break;
      case 4:
         PinEntryEditText pinEntry = (PinEntryEditText)this.target;
         // Moves the cursor to the end of the entered text, e.g. with "123" entered the selection
         // goes to index 3.
         pinEntry.setSelection(pinEntry.getText().length());
         // The field's own click listener is protected in PinEntryEditText; no public call passes the
         // click on to it.
         break;
      case 5:
         f_2 controller = (f_2)this.target;
         // Checks three view/message pairs in order and takes the first match whose message is
         // set; Message.obtain copies it, so the stored message can be sent again on later clicks.
         if (view == controller.i_3 && controller.k != null) {
            message = Message.obtain(controller.k);
         } else if (view == controller.l && controller.n != null) {
            message = Message.obtain(controller.n);
         } else if (view == controller.o && controller.q != null) {
            message = Message.obtain(controller.q);
         }

         if (message != null) {
            message.sendToTarget();
         }

         // Runs on every kind-5 click, even when no view matched, sending what = 1 with b as obj
         // through handler F.
         controller.F.obtainMessage(1, controller.b).sendToTarget();
         break;
      case 6:
         ((androidx.appcompat.view.ActionMode)this.target).finish();
         break;
      case 7:
         Toolbar toolbar = (Toolbar)this.target;
         // collapseActionView is only called when an action view is expanded.
         if (toolbar.hasExpandedActionView()) {
            toolbar.collapseActionView();
         }

         break;
      default:
         // A null view throws here, before anything else happens.
         Intrinsics.checkNotNullParameter(view, "it");
         // Disables the view before calling b(), so a second click cannot run b() again on the
         // target.
         view.setClickable(false);
         ((e_2)this.target).b();
      }

   }
}
