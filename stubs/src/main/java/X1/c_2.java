// Stand-in for Material's MaterialAlertDialogBuilder under its obfuscated name: b holds the dialog's
// parameters, which b() hands to the real builder before it creates the dialog; e is setItems and
// f setTitle.
package X1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class c_2 extends MaterialAlertDialogBuilder {
    public final j.d_2 b;

    public c_2(Context context) {
        super(context);
        b = new j.d_2(getContext());
    }

    public c_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
        b = new j.d_2(getContext());
    }

    /** setItems. */
    public c_2 e(int itemsId, DialogInterface.OnClickListener listener) {
        setItems(itemsId, listener);
        return this;
    }

    /** setTitle. */
    public c_2 f(CharSequence title) {
        b.d = title;
        return this;
    }

    /** create. */
    public AlertDialog b() {
        if (b.d != null) setTitle(b.d);
        if (b.f != null) setPositiveButton(b.f, b.g);
        if (b.h != null) setNegativeButton(b.h, b.i);
        setCancelable(b.j);
        if (b.k != null) setOnCancelListener(b.k);
        if (b.l != null) setOnDismissListener(b.l);
        if (b.o != null) setAdapter(b.o, b.p);
        if (b.q != null) setView(b.q);
        return create();
    }
}
