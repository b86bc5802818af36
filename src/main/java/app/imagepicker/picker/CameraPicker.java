/*
 * Launches a camera app to take a photo into a file the picker owns. openCamera first checks that
 * some activity handles image capture, then either captures at once or asks for the camera
 * permission with request code 4282. captureImage creates an empty timestamped JPEG under the
 * app's external DCIM/Camera folder and shares it through a FileProvider URI. It keeps that URI in
 * pendingUri and passes the finished intent to the callback. On failure, finishWithError calls
 * clearPendingUri, which deletes the pending file.
 */
package app.imagepicker.picker;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import io.github.fentenia.imagepicker.ImagePickerActivity;
import io.github.fentenia.imagepicker.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CameraPicker extends PickerBase {
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    public final Function1 callback;
    /**
     * Set by captureImage; null after a failed file creation or after clearPendingUri.
     */
    public Uri pendingUri;
    public final boolean useFrontCamera;

    public CameraPicker(ImagePickerActivity activity, boolean useFrontCamera, Function1 callback) {
        super(activity);
        this.useFrontCamera = useFrontCamera;
        this.callback = callback;
    }

    // Returns the camera permission only if the manifest declares it.
    public static final String[] getDeclaredPermissions(Context context) {
        try {
            ArrayList list = new ArrayList();
            String permission = CAMERA_PERMISSIONS[0];
            // requestedPermissions lists the permissions in this app's manifest and is null when
            // none are declared.
            String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length != 0) {
                for (String requested : requestedPermissions) {
                    if (permission.equals(requested)) {
                        list.add(permission);
                        break;
                    }
                }
            }
            // The result has zero or one element, and it is empty when the manifest lacks CAMERA.
            return (String[]) list.toArray(new String[0]);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final boolean hasCameraPermission(Context context) {
        // When the manifest does not declare CAMERA the array is empty, the loop never runs and
        // this returns true, so openCamera goes straight to captureImage. Any status other than 0
        // (granted) counts as missing.
        for (String permission : getDeclaredPermissions(context)) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void clearPendingUri() {
        Uri uri = this.pendingUri;
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                new File(path).delete();
            }
        }
        this.pendingUri = null;
    }

    public final void captureImage() {
        Uri uri;
        try {
            // The name carries milliseconds, so two shots in the same second still get different
            // files.
            String str = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date()) + ".jpg";
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file, str);
            // The file is created empty up front so the camera app has a target; the FileProvider
            // authority is the package name followed by the picker_fileprovider_authority string.
            file2.createNewFile();
            uri = androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + getString(R.string.picker_fileprovider_authority), file2);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException leaves uri null, which routes to finishWithError below.
            uri = null;
        }
        this.pendingUri = uri;
        if (uri != null) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // putExtra replaces earlier values under the same key, so CAMERA_FACING ends up as 1;
            // the other extras are hints that camera apps may read or ignore.
            if (this.useFrontCamera) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true);
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                intent.putExtra("camerafacing", "front");
                intent.putExtra("previous_mode", "front");
                intent.putExtra("default_camera", "1");
                intent.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode");
            }
            // The "output" extra asks the camera app to write the full image into the file created
            // above.
            intent.putExtra("output", uri);
            this.callback.invoke(intent);
            return;
        }
        finishWithError(R.string.picker_error_failed_to_create_file);
    }

    public final void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        PackageManager packageManager = getPackageManager();
        if (intent.resolveActivity(packageManager) == null) {
            finishWithError(R.string.picker_error_no_camera_activity);
        } else if (hasCameraPermission(this)) {
            captureImage();
        } else {
            ImagePickerActivity imagePickerActivity = this.activity;
            // The permission answer returns to the activity under request code 4282; nothing in
            // this class resumes the capture afterwards.
            androidx.core.app.ActivityCompat.requestPermissions(imagePickerActivity, getDeclaredPermissions(imagePickerActivity), 4282);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
