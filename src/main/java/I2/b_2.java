// The image picker's chooser-dialog dismiss listener, under the obfuscated name the app uses: it
// tells the caller's dismiss listener (a C2.m_2) that the chooser closed.
package I2;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnDismissListener {
    public final C2.m_2 dismissListener;
    public final Object providerListener;

    public b_2(C2.m_2 dismissListener, Object providerListener) {
        this.dismissListener = dismissListener;
        this.providerListener = providerListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissListener.a();
    }
}
