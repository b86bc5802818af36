/*
 * Handles a pre-draw pass, with the work picked by kind. Kind 0 completes a deferred size request
 * for an ImageViewTarget. Kind 1 hands the pass to CoordinatorLayoutPreDraw. Any other kind
 * watches a view's rotation. Every branch returns true, so the draw is never cancelled.
 */
package app.imagetarget;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import h2.p_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final int kind;
   /**
    * For kind 0, a WeakReference to the SizeDeterminer; for other kinds, the object the branch
    * casts it to.
    */
   public final Object owner;

   public PreDrawListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   public PreDrawListener(SizeDeterminer sizer) {
      this.kind = 0;
      // The weak reference lets the sizer, and the view behind it, be collected while this
      // listener is still registered.
      this.owner = new WeakReference<>(sizer);
   }

   @Override
   public final boolean onPreDraw() {
      switch(this.kind) {
      case 0:
         // 2 is Log.VERBOSE, so the message is only built when verbose logging is enabled for this
         // tag.
         if (Log.isLoggable("ViewTarget", 2)) {
            StringBuilder builder = new StringBuilder();
            builder.append("OnGlobalLayoutListener called attachStateListener=");
            builder.append(this);
            Log.v("ViewTarget", builder.toString());
         }

         SizeDeterminer sizer = (SizeDeterminer)((WeakReference)this.owner).get();
         // Does nothing if the sizer was collected or has no waiting callbacks; the listener stays
         // registered either way.
         if (sizer != null && !sizer.callbacks.isEmpty()) {
            View view = sizer.view;
            int paddingLeft = view.getPaddingLeft();
            int horizontalPadding = view.getPaddingRight() + paddingLeft;
            ViewGroup.LayoutParams widthParams = view.getLayoutParams();
            int paramWidth;
            if (widthParams != null) {
               paramWidth = widthParams.width;
            } else {
               paramWidth = 0;
            }

            int width = sizer.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
            int paddingTop = view.getPaddingTop();
            int verticalPadding = view.getPaddingBottom() + paddingTop;
            ViewGroup.LayoutParams heightParams = view.getLayoutParams();
            int paramHeight;
            if (heightParams != null) {
               paramHeight = heightParams.height;
            } else {
               paramHeight = 0;
            }

            int height = sizer.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
            // Same rule as getSize: each dimension must be positive or Integer.MIN_VALUE,
            // otherwise the next pass tries again.
            if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
               // Iterates over a copy, because a callback may add or remove callbacks while onSizeReady
               // runs.
               Iterator iterator = (new ArrayList<>(sizer.callbacks)).iterator();

               while(iterator.hasNext()) {
                  SizeReadyCallback callback = (SizeReadyCallback)iterator.next();
                  callback.onSizeReady(width, height);
               }

               // After delivery, unregisters itself and empties the queue, so each callback is
               // told the size only once.
               ViewTreeObserver observer = view.getViewTreeObserver();
               if (observer.isAlive()) {
                  observer.removeOnPreDrawListener(sizer.layoutListener);
               }

               sizer.layoutListener = null;
               sizer.callbacks.clear();
            }
         }

         return true;
      case 1:
         androidx.coordinatorlayout.widget.CoordinatorLayoutPreDraw.q((CoordinatorLayout)this.owner, 0);
         return true;
      default:
         p_2 fabImpl = (p_2)this.owner;
         // Acts only when s's rotation differs from the stored o: a change from 0 to 90 stores 90
         // and calls p() once, and an unchanged 90 does nothing.
         float rotation = fabImpl.s.getRotation();
         if (fabImpl.o != rotation) {
            fabImpl.o = rotation;
            fabImpl.p();
         }

         return true;
      }
   }
}
