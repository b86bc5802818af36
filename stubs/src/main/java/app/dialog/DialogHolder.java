// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the spinner under this name (see dialogs.DialogHolder); spinnerAdapter is its list adapter.
package app.dialog;

import android.content.Context;

import app.spinner.adapter.SpinnerAdapter;

public class DialogHolder extends app.spinner.DialogHolder {
    public DialogHolder(Context context) {
        super(context);
    }

    public SpinnerAdapter getSpinnerAdapter() {
        return recyclerAdapter;
    }

    public void setSpinnerAdapter(SpinnerAdapter adapter) {
        recyclerAdapter = adapter;
    }
}
