// Stand-in for Material's MaterialAlertDialogBuilder under a half-renamed name: the same as X1.c_2.
package X1;

import android.content.Context;

public class MaterialAlertDialogBuilder extends c_2 {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
