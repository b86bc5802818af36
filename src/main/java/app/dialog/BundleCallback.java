package app.dialog;

import android.os.Bundle;

/**
 * Single-method callback taking a string, an int and a Bundle.
 */
public interface BundleCallback {
    boolean handleCommand(String str, int i, Bundle bundle);
}
