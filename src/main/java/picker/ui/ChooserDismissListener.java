// The image picker's chooser-dialog dismiss listener: it tells the caller's dismiss callback that
// the chooser closed.
package picker.ui;

import android.content.DialogInterface;

public final class ChooserDismissListener implements DialogInterface.OnDismissListener {
    public final DismissCallback dismissListener;
    public final Object providerListener;

    public ChooserDismissListener(DismissCallback dismissListener, Object providerListener) {
        this.dismissListener = dismissListener;
        this.providerListener = providerListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissListener.onDismissed();
    }
}
