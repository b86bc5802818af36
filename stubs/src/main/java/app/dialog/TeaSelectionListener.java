// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the spinner's own pick listener: it closes the list dialog and hands the pick to the spinner's
// onItemSelectListener.
package app.dialog;

import app.spinner.OnItemSelectListener;

public final class TeaSelectionListener implements OnItemSelectListener {
    public final dialogs.DialogHolder holder;

    public TeaSelectionListener(dialogs.DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(int position, String item) {
        holder.dismiss();
        if (holder.onItemSelectListener != null) {
            holder.onItemSelectListener.onItemSelected(position, item);
        }
    }
}
