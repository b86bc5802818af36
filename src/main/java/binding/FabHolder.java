/*
 * Wraps a single floating action button in a final field; the two-argument constructor ignores its
 * layout argument.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabHolder {
    public final FloatingActionButton fab;

    public FabHolder(ConstraintLayout view, FloatingActionButton tv) {
        fab = tv;
    }

    public FabHolder(FloatingActionButton tv) {
        fab = tv;
    }
}
