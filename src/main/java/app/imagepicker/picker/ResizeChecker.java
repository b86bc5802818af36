/*
 * Decides whether a picked image exceeds the configured maximum size and, when asked, starts a
 * resize on the activity's lifecycle scope. The limits and the keep-ratio flag come from the
 * activity's intent extras, with 0 meaning no limit.
 */
package app.imagepicker.picker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import io.github.fentenia.imagepicker.ImagePickerActivity;

import java.io.InputStream;

public final class ResizeChecker extends PickerBase {
    public static final int DEFAULT_FLAGS;
    public final boolean keepRatio;
    public final int maxHeight;
    public final int maxWidth;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ResizeChecker(ImagePickerActivity activity) {
        super(activity);
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        this.maxWidth = extras.getInt("extra.max_width", 0);
        this.maxHeight = extras.getInt("extra.max_height", 0);
        this.keepRatio = extras.getBoolean("extra.keep_ratio", false);
    }

    // Reads only the image bounds and compares them to the configured maximum.
    public final boolean needsResize(Uri uri) {
        try {
            Z2.j_2.f(uri, "uri");
            int i = this.maxWidth;
            // Both limits must be positive; either one at 0 turns resizing off.
            if (i <= 0 || this.maxHeight <= 0) {
                return false;
            }
            int[] size = new int[2];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel memory is allocated even for large images.
            options.inJustDecodeBounds = true;
            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, options);
            }
            size[0] = options.outWidth;
            size[1] = options.outHeight;
            // Example: a 4000×3000 image against a 1920×1080 limit gives true, while 1000×1000
            // gives false. If decoding fails, the bounds are -1 and this gives false.
            return size[0] > i || size[1] > this.maxHeight;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Starts the resize in the activity's lifecycle scope.
    public final void resizeAsync(Uri uri, Bitmap.CompressFormat compressFormat) {
        Z2.j_2.f(uri, "uri");
        // launch returns at once; the task runs on the activity's lifecycle scope and is cancelled
        // with it when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResizeTask(this, uri, compressFormat, null));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
