// Stand-in for Material's MaterialAlertDialogBuilder under another name (the statistics screen's
// history dialog builder): the same as X1.MaterialAlertDialogBuilder.
package ui;

import android.content.Context;

import X1.MaterialAlertDialogBuilder;

public final class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public AlertDialogBuilder(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }
}
