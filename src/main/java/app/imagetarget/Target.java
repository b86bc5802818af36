package app.imagetarget;

import A1.c_2;
import A1.f_2;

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

   void getSize(f_2 callback);

   void setRequest(c_2 request);

   void releaseView(Drawable drawable);

   void removeCallback(f_2 callback);
}
