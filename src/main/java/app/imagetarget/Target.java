package app.imagetarget;

import A1.c_2;
import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

import x1.i_2;

/**
 * Contract for a view that receives loaded images: size lookup, stored request, and the load,
 * fail, clear and release steps.
 */
public interface Target extends i_2 {
   void onLoadCleared(Drawable drawable);

   void onLoadFailed(Drawable drawable);

   void onResourceReady(Object resource);

   c_2 getRequest();

   void getSize(SizeReadyCallback callback);

   void setRequest(c_2 request);

   void releaseView(Drawable drawable);

   void removeCallback(SizeReadyCallback callback);
}
