// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the back key closes the list dialog, even when the dialog is not cancelable.
package app.spinner;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final dialogs.DialogHolder holder;

    public DialogKeyListener(dialogs.DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            holder.dismiss();
            return true;
        }
        return false;
    }
}
