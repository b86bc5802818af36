// Stand-in for Material's FloatingActionButtonImpl under its obfuscated name (package-private in
// Material, so its code cannot be reached from here): s is the button, o the rotation last seen,
// p() redraws the button for a new rotation. R8 merged its pre-draw listener into
// app.imagetarget.PreDrawListener; nothing in the app makes one.
package h2;

import android.view.View;

public class p_2 {
    public final View s;
    public float o;

    public p_2(View view) {
        this.s = view;
    }

    public void p() {
        s.invalidate();
    }
}
