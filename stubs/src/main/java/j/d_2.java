// Stand-in for appcompat's AlertController.AlertParams under its obfuscated name (see AlertParams).
package j;

import android.content.Context;

public final class d_2 extends AlertParams {
    public d_2(Context context) {
        super(context);
    }
}
