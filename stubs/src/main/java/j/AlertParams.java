// Stand-in for appcompat's AlertController.AlertParams, the fields of an alert dialog that R8 let
// the code set directly (X1.c_2 applies them when it creates the dialog): a context, d title, f/g
// positive text and listener, h/i negative text and listener, j cancelable, k cancel listener, l
// dismiss listener, o adapter, p its click listener, q custom view.
package j;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertParams {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public DialogInterface.OnClickListener g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public boolean j = true;
    public DialogInterface.OnCancelListener k;
    public DialogInterface.OnDismissListener l;
    public ListAdapter o;
    public DialogInterface.OnClickListener p;
    public View q;

    public AlertParams(Context context) {
        this.a = context;
    }
}
