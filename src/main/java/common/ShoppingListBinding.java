package common;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the shopping list fragment: the add button and the help button. The list itself is
 * looked up by id.
 */
public final class ShoppingListBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton addButton;
    public final FloatingActionButton helpButton;

    public ShoppingListBinding(ConstraintLayout rootView, FloatingActionButton addButton, FloatingActionButton helpButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.helpButton = helpButton;
    }
}
