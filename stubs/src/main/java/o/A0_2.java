// Stand-in for appcompat's ListPopupWindow under its obfuscated name, as the merged item click
// (choice.model.ChoiceItemClickListener, last kind) sees its private parts: z the popup window,
// c the list shown in it; dismiss closes the popup.
package o;

import android.widget.ListView;
import android.widget.PopupWindow;

public class A0_2 {
    public PopupWindow z;
    public ListView c;

    public void dismiss() {
        z.dismiss();
    }
}
