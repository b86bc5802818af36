// Stand-in for an R8-merged static holder: each member hands on to the library function it was
// made from.
package a;

import android.database.Cursor;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.room.util.CursorUtil;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class a_2 {
    private a_2() {}

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int y(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * material-dialogs' getActionButton; which is the WhichButton enum as ordinal + 1 (1 is the
     * positive button).
     */
    public static DialogActionButton v(MaterialDialog dialog, int which) {
        return DialogActionExtKt.getActionButton(dialog, WhichButton.values()[which - 1]);
    }

    /** androidx.core's bundleOf. */
    @SafeVarargs
    public static Bundle g(kotlin.Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
