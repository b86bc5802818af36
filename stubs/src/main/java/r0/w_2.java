// Stand-in for RecyclerView's FastScroller under its obfuscated name (the library keeps the class
// package-private, so the merged alpha animator, AnimationUpdateDispatcher kind 4, cannot name it):
// c and d are the thumb and track drawables it fades, s the RecyclerView it redraws.
package r0;

import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

public class w_2 {
    public StateListDrawable c;
    public StateListDrawable d;
    public RecyclerView s;
}
