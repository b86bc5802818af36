/*
 * Turns a chosen or captured image into a uCrop request. The constructor reads size limits, the
 * crop flag, an output format and uCrop options from the activity's intent extras. cropImage
 * decodes the image and re-encodes a copy at quality 50 into an app-owned "_selectedImg" file. It
 * then names a "_croppedImg" destination beside that copy and hands the configured uCrop intent to
 * the callback. If the image cannot be decoded, it finishes the activity with an error instead.
 * sourceUri remembers the input, so clearPendingUri can delete the file at its path.
 */
package app.imagepicker.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.yalantis.ucrop.UCrop;

import kotlin.text.StringsKt;

import io.github.fentenia.imagepicker.ImagePickerActivity;

import picker.ui.ViewCallback;

import crop.parcel.CropOptionsParcel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

public final class CropPicker extends PickerBase {
    public final ViewCallback callback;
    public final boolean cropEnabled;
    public boolean isCropping;
    public final int maxHeight;
    public final int maxWidth;
    public final Bitmap.CompressFormat outputFormat;
    public Uri sourceUri;
    public final CropOptionsParcel uCropOptions;

    public CropPicker(ImagePickerActivity activity, ViewCallback viewCallback) {
        super(activity);
        this.callback = viewCallback;
        // getExtras is null when the intent carries no extras; the empty Bundle makes every read
        // below fall back to its default.
        Bundle extras = activity.getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // 0 means no limit; cropImage applies a limit only when both width and height are
        // positive.
        this.maxWidth = extras.getInt("extra.max_width", 0);
        this.maxHeight = extras.getInt("extra.max_height", 0);
        this.cropEnabled = extras.getBoolean("extra.crop", false);
        Object format = extras.get("extra.output_format");
        // A missing value, or any value that is not a CompressFormat, leaves outputFormat null.
        this.outputFormat = format instanceof Bitmap.CompressFormat ? (Bitmap.CompressFormat) format : null;
        this.uCropOptions = (CropOptionsParcel) extras.getParcelable("extra.ucrop_options");
        activity.getIntent().getExtras();
    }

    @Override
    public final void clearPendingUri() {
        Uri uri = this.sourceUri;
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                new File(path).delete();
            }
        }
        this.sourceUri = null;
    }

    public final void cropImage(Uri uri, boolean fromCamera, boolean cropping, Bitmap.CompressFormat compressFormat) {
        try {
            String extensionFromMimeType;
            Bitmap bitmap;
            Z2.j_2.f(uri, "uri");
            // Stored before any work, so it reflects the latest request even when decoding fails.
            this.isCropping = cropping;
            // Camera images go to the app's DCIM folder and others to Pictures; both the copy and
            // the crop result use it.
            String str = fromCamera ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES;
            // The extension comes from the requested format, else from the source's mime type.
            if (compressFormat == null || (extensionFromMimeType = compressFormat.name()) == null) {
                Context baseContext = getBaseContext();
                Z2.j_2.e(baseContext, "getBaseContext(...)");
                try {
                    extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(baseContext.getContentResolver().getType(uri));
                } catch (Exception ignored) {
                    extensionFromMimeType = null;
                }
                if (extensionFromMimeType == null || extensionFromMimeType.length() == 0) {
                    extensionFromMimeType = "jpg";
                }
            }
            // Examples: compressFormat PNG gives ".PNG"; no format with a mime type of image/webp
            // gives ".webp"; an unknown type gives ".jpg".
            String extension = "." + extensionFromMimeType;
            this.sourceUri = uri;
            // ImageDecoder exists from API 28, and older devices decode through BitmapFactory. A
            // DecodeException gives a null bitmap and so the error path, while other exceptions
            // propagate.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(getContentResolver(), uri));
                } catch (ImageDecoder.DecodeException ignored) {
                    bitmap = null;
                }
            } else {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    try {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(inputStream, th);
                        }
                    }
                    inputStream.close();
                } else {
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                // The copy is written into app storage so uCrop gets a file URI; the millisecond
                // timestamp keeps names apart between calls.
                File file = new File(getExternalFilesDir(str), System.currentTimeMillis() + "_selectedImg" + extension);
                file.createNewFile();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                String formatName = StringsKt.replace(extension, ".", "", false);
                String upperCase = formatName.toUpperCase(Locale.ROOT);
                Z2.j_2.e(upperCase, "toUpperCase(...)");
                Bitmap.CompressFormat compressFormat2 = Bitmap.CompressFormat.JPEG;
                try {
                    // The format is read back from the extension: "png" gives PNG and "webp" gives
                    // WEBP. "jpg" becomes "JPG", which is not an enum name, so valueOf throws and
                    // JPEG stays.
                    Enum parsedFormat = Enum.valueOf(Bitmap.CompressFormat.class, upperCase);
                    if (parsedFormat != null) {
                        compressFormat2 = (Bitmap.CompressFormat) parsedFormat;
                    }
                } catch (IllegalArgumentException ignored) {
                }
                // The quality setting matters only for lossy formats; the compressed bytes are
                // buffered in memory and then written in one go.
                bitmap.compress(compressFormat2, 50, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(byteArray);
                    fileOutputStream.flush();
                }
                File file2 = new File(getExternalFilesDir(str), System.currentTimeMillis() + "_croppedImg" + extension);
                CropOptionsParcel cropOptionsParcel = this.uCropOptions;
                UCrop.Options options = cropOptionsParcel != null ? cropOptionsParcel.options : null;
                // Without options in the intent, uCrop starts from its defaults.
                if (options == null) {
                    options = new UCrop.Options();
                }
                String formatName2 = StringsKt.replace(extension, ".", "", false);
                String upperCase2 = formatName2.toUpperCase(Locale.ROOT);
                Z2.j_2.e(upperCase2, "toUpperCase(...)");
                Bitmap.CompressFormat compressFormat3 = Bitmap.CompressFormat.JPEG;
                try {
                    Enum parsedFormat2 = Enum.valueOf(Bitmap.CompressFormat.class, upperCase2);
                    if (parsedFormat2 != null) {
                        compressFormat3 = (Bitmap.CompressFormat) parsedFormat2;
                    }
                } catch (IllegalArgumentException ignored) {
                }
                // The cropped file uses the same format as the copy, chosen by the same parse of
                // the extension.
                options.setCompressionFormat(compressFormat3);
                Uri uriFromFile = Uri.fromFile(file);
                Z2.j_2.e(uriFromFile, "fromFile(...)");
                Uri uriFromFile2 = Uri.fromFile(file2);
                Z2.j_2.e(uriFromFile2, "fromFile(...)");
                UCrop crop = UCrop.of(uriFromFile, uriFromFile2).withOptions(options);
                int i = this.maxWidth;
                // Example: maxWidth 800 with maxHeight 0 adds no limit, while 800 and 600 cap the
                // result at 800×600.
                if (i > 0) {
                    int i2 = this.maxHeight;
                    if (i2 > 0) {
                        crop.withMaxResultSize(i, i2);
                    }
                }
                // The callback receives the uCrop intent built against the activity; nothing is
                // started here.
                this.callback.invoke(crop.getIntent(this.activity));
                return;
            }
            // Reached only when the image could not be decoded; finishWithError also clears
            // sourceUri.
            finishWithError(2131886197);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
