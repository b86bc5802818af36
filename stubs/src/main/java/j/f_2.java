// Stand-in for appcompat's AlertController (package-private in the library) under its obfuscated
// name, as the merged button click (app.animation.ClickHandler kind 5) sees it: the positive,
// negative and neutral buttons (i_3, l, o) with the messages they send (k, n, q), the handler F
// that dismisses the dialog, and the dialog b.
package j;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class f_2 {
    public Button i_3;
    public Message k;
    public Button l;
    public Message n;
    public Button o;
    public Message q;
    public Handler F;
    public DialogInterface b;
}
