// The image picker's dismiss callback: it runs the wrapped function when the chooser dialog is
// dismissed.
package picker.ui;

import kotlin.jvm.functions.Function0;

public final class DismissCallback {
    public final Function0 target;

    public DismissCallback(Function0 target) {
        this.target = target;
    }

    /** The chooser was dismissed. */
    public void onDismissed() {
        target.invoke();
    }
}
