package io.github.fentenia.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import app.imagepicker.model.MediaType;
import app.imagepicker.picker.CameraPicker;
import app.imagepicker.picker.CropPicker;
import app.imagepicker.picker.GalleryPicker;
import app.imagepicker.picker.ResizeChecker;

import picker.ui.ActivityResultHandler;
import picker.ui.MediaTypeIndex;
import picker.ui.ViewCallback;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs one image pick: opens the gallery or the camera (extra "extra.image_provider"), then crops
 * and resizes the image as the extras ask, and returns it as the result's data uri (RESULT_OK).
 * Errors return 64 with "extra.error", a cancel returns RESULT_CANCELED.
 */
public class ImagePickerActivity extends AppCompatActivity {
    public GalleryPicker galleryPicker;
    public CameraPicker cameraPicker;
    public CropPicker cropProvider;
    public ResizeChecker compressionProvider;
    /** Number of images picked in this run. */
    public int totalCount;
    /** Cropped images collected while several are cropped one after the other. */
    public ArrayList<Uri> selectedFiles;
    /** The picked images still to be cropped. */
    public ArrayList<Uri> fileToCrop;

    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (Function1) new ViewCallback(this, 0));
        cropProvider = new CropPicker(this, new ViewCallback(this, 1));
        compressionProvider = new ResizeChecker(this);
        MediaType provider = (MediaType) getIntent().getSerializableExtra("extra.image_provider");
        if (provider == null) {
            provider = MediaType.GALLERY;
        }
        switch (MediaTypeIndex.$SwitchMap$app$imagepicker$model$MediaType[provider.ordinal()]) {
            case 1:
                galleryPicker = new GalleryPicker(this, new ViewCallback(this, 2));
                if (savedInstanceState == null) {
                    galleryPicker.openGallery();
                }
                break;
            case 2:
                cameraPicker = new CameraPicker(this, false, new ViewCallback(this, 3));
                if (savedInstanceState == null) {
                    cameraPicker.openCamera();
                }
                break;
            default:
                // BOTH is settled by the chooser dialog before this activity starts.
                cropProvider.finishWithError(R.string.picker_error_failed_pick_image);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4282 && cameraPicker != null) {
            if (CameraPicker.hasCameraPermission(this)) {
                cameraPicker.captureImage();
            } else {
                cameraPicker.finishWithError(R.string.picker_error_task_cancelled);
            }
        }
    }

    /**
     * One picked image: cropped when cropping is on, else resized when it is too large, else
     * returned as it is.
     */
    public void handleUri(Uri uri, boolean fromCamera) throws IOException {
        if (cropProvider.cropEnabled) {
            cropProvider.cropImage(uri, fromCamera, false, cropProvider.outputFormat);
        } else if (compressionProvider.needsResize(uri)) {
            compressionProvider.resizeAsync(uri, cropProvider.outputFormat);
        } else {
            finishWithUri(uri);
        }
    }

    /**
     * Several picked images: with cropping on they are cropped one after the other (the crop
     * result comes back here until all are done), else all are returned at once.
     */
    public void handleUris(ArrayList<Uri> uris) {
        fileToCrop = uris;
        if (cropProvider.cropEnabled) {
            if (selectedFiles == null) {
                selectedFiles = new ArrayList<>();
            }
            cropProvider.cropImage(uris.get(selectedFiles.size()), false, true, cropProvider.outputFormat);
        } else {
            Intent intent = new Intent();
            intent.putExtra("extra.multiple_file_path", uris);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /** Returns the finished image to the caller. */
    public void finishWithUri(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
