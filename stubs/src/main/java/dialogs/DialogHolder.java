// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the spinner's state and its list dialog. Visibilities are 1 visible, 2 invisible, 3 gone (see
// app.util.VisibilityMapper). The code reaches it as dialogs.DialogHolder, app.spinner.DialogHolder,
// app.dialog.DialogHolder and w2.e_2, one class extending the other.
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.spinner.OnItemSelectListener;
import app.spinner.adapter.SpinnerAdapter;

public class DialogHolder {
    public final Context context;
    public View dialogView;
    public Dialog dialog;
    public SpinnerAdapter recyclerAdapter;
    public OnItemSelectListener onItemSelectListener;
    public int titleVisibility = 1;
    public int titleTextColor = Color.BLACK;
    public int searchViewVisibility = 1;
    public String searchQueryHint = "Search";
    public int closeButtonVisibility = 1;
    public CharSequence closeButtonText = "Close";
    public int closeButtonTextColor = Color.BLACK;
    public Integer headerBackgroundColor;
    public Integer closeButtonBackgroundColor;
    public boolean showKeyboardByDefault = true;

    public DialogHolder(Context context) {
        this.context = context;
    }

    /** A tap opens the list only while no list dialog is showing. */
    public boolean canShowDialog(boolean tapped) {
        return tapped && (dialog == null || !dialog.isShowing());
    }

    /** Closes the list dialog; the next one starts unfiltered. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (recyclerAdapter != null) {
            recyclerAdapter.filter("");
        }
    }
}
