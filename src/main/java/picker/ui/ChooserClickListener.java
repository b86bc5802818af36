// The image picker's chooser-row click listener: row 0 picks the camera, row 1 the gallery; the
// choice goes to the provider listener and the chooser closes.
package picker.ui;

import android.app.Dialog;
import android.view.View;

import app.imagepicker.model.MediaType;

import kotlin.jvm.functions.Function1;

public final class ChooserClickListener implements View.OnClickListener {
    public final Function1 providerListener;
    public final Dialog dialog;
    public final int index;

    public ChooserClickListener(Function1 providerListener, Dialog dialog, int index) {
        this.providerListener = providerListener;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        providerListener.invoke(index == 0 ? MediaType.CAMERA : MediaType.GALLERY);
        dialog.dismiss();
    }
}
