// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the spinner under this name (see dialogs.DialogHolder).
package app.spinner;

import android.content.Context;

public class DialogHolder extends dialogs.DialogHolder {
    public DialogHolder(Context context) {
        super(context);
    }
}
