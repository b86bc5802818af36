/*
 * Builds the intent that lets the user pick images from a gallery or file app. The constructor
 * reads the allowed mime types and the multi-select flag from the activity's intent extras.
 * openGallery prefers GET_CONTENT, falls back to PICK, and then passes the intent to the callback.
 * STORAGE_PERMISSIONS holds the read permissions that match the device's API level.
 */
package app.imagepicker.picker;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import io.github.fentenia.imagepicker.ImagePickerActivity;

import picker.ui.ViewCallback;

import java.util.ArrayList;

public final class GalleryPicker extends PickerBase {
    public final boolean allowMultiple;
    public final ViewCallback callback;
    public ArrayList grantedPermissions;
    public final String[] mimeTypes;
    /**
     * API 28 and below: read and write external storage; 33 and above: READ_MEDIA_IMAGES; 29 to
     * 32: read external storage only. The choice is fixed once, when the class loads.
     */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT <= 28 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"} : Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    public GalleryPicker(ImagePickerActivity activity, ViewCallback viewCallback) {
        super(activity);
        this.callback = viewCallback;
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        String[] stringArray = extras.getStringArray("extra.mime_types");
        // A missing array becomes empty, which openGallery treats as any image type.
        this.mimeTypes = stringArray == null ? new String[0] : stringArray;
        this.allowMultiple = extras.getBoolean("extra.multiple", false);
    }

    // Returns the storage permissions that the manifest declares.
    public static final String[] getGrantedPermissions(ContextWrapper context) {
        try {
            ArrayList arrayList = new ArrayList();
            for (String str : STORAGE_PERMISSIONS) {
                Z2.j_2.f(context, "context");
                // A candidate is kept only if the manifest lists it, so the result is a subset of
                // STORAGE_PERMISSIONS in the same order.
                String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
                if (requestedPermissions != null && requestedPermissions.length != 0) {
                    for (String requested : requestedPermissions) {
                        if (str.equals(requested)) {
                            arrayList.add(str);
                            break;
                        }
                    }
                }
            }
            return (String[]) arrayList.toArray(new String[0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void openGallery() {
        ImagePickerActivity imagePickerActivity = this.activity;
        Z2.j_2.f(imagePickerActivity, "context");
        String[] types = this.mimeTypes;
        Z2.j_2.f(types, "mimeTypes");
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        if (!(types.length == 0)) {
            intent.putExtra("android.intent.extra.MIME_TYPES", types);
        }
        intent.addCategory("android.intent.category.OPENABLE");
        intent.addFlags(64);
        intent.addFlags(1);
        intent.addFlags(2);
        // Falls back to ACTION_PICK when nothing handles GET_CONTENT.
        if (intent.resolveActivity(imagePickerActivity.getPackageManager()) == null) {
            // The fallback intent does not carry the OPENABLE category or the flags added above.
            intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            if (!(types.length == 0)) {
                intent.putExtra("android.intent.extra.MIME_TYPES", types);
            }
        }
        // Added after the fallback, so either intent carries it.
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", this.allowMultiple);
        this.callback.invoke(intent);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
