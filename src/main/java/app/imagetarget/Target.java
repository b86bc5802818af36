/*
 * Contract for an object that receives loaded resources. It gets load callbacks, stores and
 * returns its request, reports its size through a SizeReadyCallback, and can be released; as a
 * LifecycleListener it also gets start, stop and destroy calls.
 */
package app.imagetarget;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

public interface Target extends LifecycleListener {
   void onLoadCleared(Drawable drawable);

   void onLoadFailed(Drawable drawable);

   void onResourceReady(Object resource);

   Request getRequest();

   void getSize(SizeReadyCallback callback);

   void setRequest(Request request);

   void releaseView(Drawable drawable);

   void removeCallback(SizeReadyCallback callback);
}
