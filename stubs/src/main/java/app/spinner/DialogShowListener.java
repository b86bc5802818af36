// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// when the list dialog shows and the spinner wants the keyboard, it focuses the search field and
// opens the keyboard (app.dialog.TaskRunner kind 9 does that part).
package app.spinner;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import app.dialog.TaskRunner;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final dialogs.DialogHolder holder;
    public final android.app.Dialog dialog;

    public DialogShowListener(dialogs.DialogHolder holder, android.app.Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (holder.showKeyboardByDefault) {
            InputMethodManager imm = (InputMethodManager) holder.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            holder.dialogView.post(new TaskRunner(9, imm, holder));
        }
    }
}
