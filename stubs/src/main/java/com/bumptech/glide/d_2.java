// Stand-in for an R8-merged static holder (not Glide's own code): each member hands on to the
// library function it was made from.
package com.bumptech.glide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.util.StringUtil;
import androidx.viewbinding.ViewBindings;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.MDUtil;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {}

    /** NavHostFragment.findNavController. */
    public static NavController q(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Room's StringUtil.appendPlaceholders. */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** ViewBindings.findChildViewById: the view with this id below root, or null. */
    public static <T extends View> T o(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * material-dialogs' MaterialDialog.resolveColor(attr = attr, hintResolver = hint) (mask: the
     * defaulted arguments): the colour of the theme attribute, read through the dialog's context.
     */
    public static int H(MaterialDialog dialog, int attr, Function0<Integer> hint, int mask) {
        return MDUtil.INSTANCE.resolveColor(dialog.getWindowContext(), null, attr, hint);
    }

    /** Debounce flag of the merged click handler (ClickHandler kind 1): clicks pass while it is true. */
    public static boolean d = true;

    /** listOf(element). */
    public static <T> List<T> x(T element) {
        return CollectionsKt.listOf(element);
    }

    /** closeQuietly: a null cursor is skipped, and a failure while closing is ignored. */
    public static void m(android.database.Cursor cursor) {
        if (cursor == null) return;
        try {
            cursor.close();
        } catch (RuntimeException ignored) {
        }
    }
}
