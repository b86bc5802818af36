// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// a cancelled list dialog leaves the list unfiltered for the next one.
package app.spinner;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final dialogs.DialogHolder holder;

    public DialogCancelListener(dialogs.DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (holder.recyclerAdapter != null) {
            holder.recyclerAdapter.filter("");
        }
    }
}
