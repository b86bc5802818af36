/*
 * Shared base for the picker helpers: a context wrapper around the picker activity that lets a
 * subclass end the activity with an error message after discarding its temporary file.
 */
package app.imagepicker.picker;

import android.content.ContextWrapper;
import android.content.Intent;

import io.github.fentenia.imagepicker.ImagePickerActivity;

public abstract class PickerBase extends ContextWrapper {
    public final ImagePickerActivity activity;

    public PickerBase(ImagePickerActivity activity) {
        super(activity);
        this.activity = activity;
    }

    // Hook for subclasses to discard a pending temporary file.
    public void clearPendingUri() {
    }

    public final void finishWithError(int i) {
        String message = getString(i);
        Z2.j_2.e(message, "getString(...)");
        // Runs before finish, so no temporary file outlives the failed pick.
        clearPendingUri();
        Intent intent = new Intent();
        intent.putExtra("extra.error", message);
        this.activity.setResult(64, intent);
        this.activity.finish();
    }
}
