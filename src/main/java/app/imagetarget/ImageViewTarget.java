/*
 * Loads images into an ImageView for Glide. The request is kept in a view tag, and a size query is
 * answered at once when the view's dimensions are known, or queued until a pre-draw pass. A loaded
 * resource is shown as a Bitmap or a Drawable depending on kind. An Animatable resource is started
 * on load, stopped by onStop and restarted by onStart. Clearing, failure and release all drop the
 * resource and show the given placeholder drawable.
 */
package app.imagetarget;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewTarget implements Target {
   public Animatable animatable;
   /**
    * 0 means resources are Bitmaps; any other value means Drawables, as setResource shows.
    */
   public final int kind;
   /**
    * Shared with the PreDrawListener it registers, which holds it only through a weak reference.
    */
   public final SizeDeterminer sizer;
   public final ImageView view;

   public ImageViewTarget(ImageView view, int kind) {
      this.kind = kind;
      this.view = view;
      this.sizer = new SizeDeterminer(view);
   }

   @Override
   public final void onLoadFailed(Drawable drawable) {
      // Clears the old resource before showing the error drawable; animatable is dropped so
      // onStart no longer restarts it.
      this.setResource(null);
      this.animatable = null;
      this.view.setImageDrawable(drawable);
   }

   @Override
   public final void onLoadCleared(Drawable drawable) {
      this.setResource(null);
      this.animatable = null;
      this.view.setImageDrawable(drawable);
   }

   @Override
   public final void onStop() {
      // Stops an animated resource; onStart() starts it again.
      Animatable animatable = this.animatable;
      if (animatable != null) {
         animatable.stop();
      }

   }

   @Override
   public final Request getRequest() {
      // If anything other than a Request is stored under this tag key, this throws rather than
      // return a wrong object.
      Object tag = this.view.getTag(2131296624);
      if (tag != null) {
         if (!(tag instanceof Request)) {
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
         }

         return (Request)tag;
      }

      return null;
   }

   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
      Animatable animatable = this.animatable;
      if (animatable != null) {
         animatable.start();
      }

   }

   @Override
   public final void releaseView(Drawable drawable) {
      // Unregisters the pending pre-draw listener and forgets queued callbacks, so no size report
      // reaches a released view.
      SizeDeterminer sizer = this.sizer;
      ViewTreeObserver observer = sizer.view.getViewTreeObserver();
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(sizer.layoutListener);
      }

      sizer.layoutListener = null;
      sizer.callbacks.clear();
      Animatable animatable = this.animatable;
      if (animatable != null) {
         animatable.stop();
      }

      this.setResource(null);
      this.animatable = null;
      this.view.setImageDrawable(drawable);
   }

   @Override
   public final void setRequest(Request request) {
      this.view.setTag(2131296624, request);
   }

   @Override
   public final void getSize(SizeReadyCallback callback) {
      SizeDeterminer sizer = this.sizer;
      View widthView = sizer.view;
      int paddingLeft = widthView.getPaddingLeft();
      int horizontalPadding = widthView.getPaddingRight() + paddingLeft;
      ViewGroup.LayoutParams widthParams = widthView.getLayoutParams();
      // Missing layout params count as 0 for the declared size passed to getTargetDimen.
      int paramWidth = widthParams != null ? widthParams.width : 0;
      int width = sizer.getTargetDimen(widthView.getWidth(), paramWidth, horizontalPadding);
      View heightView = sizer.view;
      int paddingTop = heightView.getPaddingTop();
      int verticalPadding = heightView.getPaddingBottom() + paddingTop;
      ViewGroup.LayoutParams heightParams = heightView.getLayoutParams();
      int paramHeight = heightParams != null ? heightParams.height : 0;
      int height = sizer.getTargetDimen(heightView.getHeight(), paramHeight, verticalPadding);
      // Size not known yet: wait for the next pre-draw pass
      if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
         // A callback is queued only once, even if getSize is called with it repeatedly.
         ArrayList callbacks = sizer.callbacks;
         if (!callbacks.contains(callback)) {
            callbacks.add(callback);
         }

         // At most one pre-draw listener is registered; later callers only join the queue.
         if (sizer.layoutListener == null) {
            heightView.getViewTreeObserver().addOnPreDrawListener(sizer.layoutListener = new PreDrawListener(sizer));
         }

         return;
      }

      // Reached when each dimension is positive or Integer.MIN_VALUE, e.g. width 200 with height
      // Integer.MIN_VALUE.
      callback.onSizeReady(width, height);
   }

   @Override
   public final void onResourceReady(Object resource) {
      this.setResource(resource);
      // An animated drawable starts playing at once, while a Bitmap leaves animatable null.
      if (resource instanceof Animatable) {
         this.animatable = (Animatable)resource;
         this.animatable.start();
      } else {
         this.animatable = null;
      }

   }

   @Override
   public final void removeCallback(SizeReadyCallback callback) {
      // Removing a callback that is not queued does nothing.
      this.sizer.callbacks.remove(callback);
   }

   public final void setResource(Object resource) {
      switch(this.kind) {
      case 0:
         // With kind 0 the resource must be a Bitmap or null; any other type throws
         // ClassCastException.
         this.view.setImageBitmap((Bitmap)resource);
         break;
      default:
         this.view.setImageDrawable((Drawable)resource);
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Target for: ");
      builder.append(this.view);
      return builder.toString();
   }
}
