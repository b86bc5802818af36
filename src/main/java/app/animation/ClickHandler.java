package app.animation;

import Y2.l_2;

import Z2.k;

import android.animation.ValueAnimator;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Q_2;

import app.customization.ui.DarkModeSaveContinuation;
import app.listeners.ActivityResultHandler;
import app.widget.FlagEnabler;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.fentenia.tearandomizer.customization.Customization;
import com.vimalcvs.switchdn.DayNightSwitch;

import i3.s_2;

import j.f_2;

import kotlin.jvm.internal.Intrinsics;

import n.p_2;

import o.b1_2;

import w2.e_2;

/**
 * Click listener shared by several views; {@code kind} selects the action run on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final Object target;

   /**
    * kind picks the branch run in onClick, and target must have the type that branch casts to, or
    * the click throws ClassCastException.
    */
   public ClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Always uses kind 1, the debounced branch that passes the clicked view to the callback.
    */
   public ClickHandler(l_2 callback) {
      this.kind = 1;
      this.target = (k) callback;
   }

   @Override
   public final void onClick(View view) {
      p_2 menuItem = null;
      Message message = null;
      switch(this.kind) {
      case 0:
         DayNightSwitch daySwitch = (DayNightSwitch)this.target;
         // Acts only while a is false; setting it first makes repeat clicks do nothing until it is
         // reset.
         if (!daySwitch.a) {
            daySwitch.a = true;
            // The flipped value of h is passed on, so the saved mode matches the switch's new
            // state.
            boolean night = daySwitch.h ^= true;
            SwitchHandler handler = daySwitch.j;
            if (handler != null) {
               Customization customization = (Customization)((ActivityResultHandler)handler).target;
               s_2.f(Q_2.e(customization), null, new DarkModeSaveContinuation(customization, night, null), 3);
            }

            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            // When g is already 1 the animation runs from 1 down to 0 instead of from 0 up to 1.
            if (daySwitch.g == 1.0F) {
               animator.setFloatValues(1.0F, 0.0F);
            }

            animator.setDuration(daySwitch.i);
            animator.addListener(daySwitch);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new UpdateListener(0, daySwitch));
            animator.start();
         }
         break;
      case 1:
         Intrinsics.checkNotNullParameter(view, "it");
         // Debounce: ignore further clicks until the flag is re-enabled on the next frame
         if (com.bumptech.glide.d_2.d) {
            com.bumptech.glide.d_2.d = false;
            view.post(FlagEnabler.INSTANCE);
            ((l_2)(k)this.target).j(view);
         }
         break;
      case 2:
         R0.c_2 dialog = ((T0.c_2)this.target).e;
         if (dialog != null) {
            dialog.dismiss();
         }
         break;
      case 3:
         com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2)this.target;
         int mode = picker.e;
         // Only modes 1 and 2 swap with each other; any other mode is left as it is.
         if (mode == 2) {
            picker.h(1);
         } else if (mode == 1) {
            picker.h(2);
         }
         break;
      case 4:
         PinEntryEditText pinEntry = (PinEntryEditText)this.target;
         // The caret moves to the end before the click is passed to the listener set on the pin
         // field.
         pinEntry.setSelection(pinEntry.getText().length());
         View.OnClickListener clickListener = pinEntry.w;
         if (clickListener != null) {
            clickListener.onClick(view);
         }
         break;
      case 5:
         f_2 controller = (f_2)this.target;
         // Only the view matching a configured button sends its message; Message.obtain sends a
         // copy, so the stored message can be used again.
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

         // This message is always sent, even when no button message matched.
         controller.F.obtainMessage(1, controller.b).sendToTarget();
         break;
      case 6:
         ((m.b_2)this.target).a();
         break;
      case 7:
         b1_2 presenter = ((Toolbar)this.target).M;
         if (presenter != null) {
            menuItem = presenter.b;
         }

         if (menuItem != null) {
            menuItem.collapseActionView();
         }
         break;
      default:
         // The view is made unclickable before b runs, so a second tap cannot trigger it again.
         Intrinsics.checkNotNullParameter(view, "it");
         view.setClickable(false);
         ((e_2)this.target).b();
      }

   }
}
