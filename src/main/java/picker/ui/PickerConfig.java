package picker.ui;

import android.app.Activity;

import com.yalantis.ucrop.UCrop;

import app.imagepicker.model.MediaType;

public final class PickerConfig {

    public final Activity activity;
    public MediaType mediaType = MediaType.BOTH;
    /**
     * Final and zero-length, so the field can never hold another array.
     */
    public final String[] mimeTypes = new String[0];

    public boolean multiSelect;
    public int maxCount;
    public int minCount;
    /**
     * Final, so callers change the options in place.
     */
    public final UCrop.Options cropOptions = new UCrop.Options();

    public PickerConfig(Activity activity) {
        this.activity = activity;
    }
}
