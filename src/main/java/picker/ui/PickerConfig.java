package picker.ui;

import android.app.Activity;
import android.content.Intent;

import com.yalantis.ucrop.UCrop;

import app.imagepicker.model.MediaType;

import crop.parcel.CropOptionsParcel;

import io.github.fentenia.imagepicker.ImagePickerActivity;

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
    /** Crop the picked image with uCrop. */
    public boolean crop;
    /** Largest result size; 0 keeps the image's own size. */
    public int maxWidth;
    public int maxHeight;

    public PickerConfig(Activity activity) {
        this.activity = activity;
    }

    /**
     * The intent that starts ImagePickerActivity for one provider, carrying this configuration in
     * the extras the pickers read.
     */
    public Intent createIntent(MediaType provider) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("extra.image_provider", provider);
        intent.putExtra("extra.mime_types", mimeTypes);
        intent.putExtra("extra.multiple", multiSelect);
        intent.putExtra("extra.crop", crop);
        intent.putExtra("extra.ucrop_options", new CropOptionsParcel(cropOptions));
        intent.putExtra("extra.max_width", maxWidth);
        intent.putExtra("extra.max_height", maxHeight);
        return intent;
    }
}
