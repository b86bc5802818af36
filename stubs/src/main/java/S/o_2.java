// Stand-in for androidx.core's AccessibilityViewCommand under its obfuscated name: c performs the
// command on a view.
package S;

import android.view.View;

public interface o_2 {
    boolean c(View view);
}
