package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fentenia.tearandomizer.R;

import java.io.File;

/**
 * Opens a tea image in the device's image viewer.
 */
public final class ImageUtils {
    private ImageUtils() {}

    /**
     * The images are files in the app's storage; they are handed to the viewer through the
     * picker's FileProvider with a read grant. A null uri opens nothing.
     */
    public static void openImage(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        Uri shared = uri;
        if ("file".equals(uri.getScheme())) {
            shared = FileProvider.getUriForFile(context, context.getPackageName() + context.getString(R.string.picker_fileprovider_authority), new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(shared, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
