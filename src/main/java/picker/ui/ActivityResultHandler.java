/*
 * Delivers the result of a launched gallery, camera or crop activity to the matching picker of
 * ImagePickerActivity, with kind choosing which one. Gallery results are gathered into the
 * picker's uri list, and the count is stored in the owner's totalCount before the uris go to
 * handleUri or handleUris. Camera results pass the picker's pendingUri to handleUri. Crop results
 * either collect outputs until totalCount is reached or, for a single image, resize or return the
 * output. Any result code other than RESULT_OK ends the owner activity with RESULT_CANCELED and an
 * error message in "extra.error".
 */
package picker.ui;

import app.imagepicker.picker.CameraPicker;
import app.imagepicker.picker.CropPicker;
import app.imagepicker.picker.GalleryPicker;
import app.imagepicker.picker.ResizeChecker;

import Z2.j_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.github.fentenia.imagepicker.ImagePickerActivity;

import java.io.IOException;
import java.util.ArrayList;

// ActivityResult 回调处理器：处理相册、相机、裁剪的 ActivityResult
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    // 类型标识：0=图库，1=相机，其余=裁剪
    public final int kind;
    /**
     * Activity whose picker fields are read. Results and errors go to each picker's own owner
     * activity.
     */
    public final ImagePickerActivity activity;

    public ActivityResultHandler(ImagePickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult param) {
        ImagePickerActivity act = activity;
        switch (kind) {
            case 0: {
                // 相册结果
                ActivityResult result = (ActivityResult) param;
                j_2.f(result, "it");
                GalleryPicker gp = act.galleryPicker;
                // Without a gallery picker the result is dropped with no reply to the caller.
                if (gp == null) break;
                ImagePickerActivity owner = gp.activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // A multiple pick arrives as ClipData, and a single pick arrives as the
                    // intent's data uri. ClipData is checked first.
                    ClipData clipData = (data != null) ? data.getClipData() : null;
                    if (clipData != null) {
                        // A fresh list per result keeps uris from an earlier pick out of this one.
                        gp.grantedPermissions = new ArrayList<Uri>();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            ArrayList<Uri> list = gp.grantedPermissions;
                            j_2.c(list);
                            list.add(uri);
                        }
                        ArrayList<Uri> list = gp.grantedPermissions;
                        j_2.c(list);
                        // totalCount must be set before the hand-off, because the crop branch
                        // compares the number of collected outputs against it.
                        owner.totalCount = list.size();
                        try {
                            // Example: picking three images sets totalCount to 3 and passes all
                            // three to handleUris. One image goes alone to handleUri with false,
                            // where the camera branch passes true.
                            if (owner.totalCount == 1) {
                                ArrayList<Uri> list2 = gp.grantedPermissions;
                                j_2.c(list2);
                                Uri firstUri = (Uri) kotlin.collections.CollectionsKt.first(list2);
                                owner.handleUri(firstUri, false);
                            } else {
                                ArrayList<Uri> list2 = gp.grantedPermissions;
                                j_2.c(list2);
                                owner.handleUris(list2);
                            }
                        } catch (IOException e) {
                            // An IOException while handing the uris off ends the picker with an
                            // error resource id.
                            gp.finishWithError(2131886194);
                        }
                    } else {
                        // No ClipData and no data uri means nothing usable came back, which is an
                        // error rather than a cancel.
                        Uri singleUri = (data != null) ? data.getData() : null;
                        if (singleUri != null) {
                            try {
                                owner.totalCount = 1;
                                owner.handleUri(singleUri, false);
                            } catch (IOException e) {
                                gp.finishWithError(2131886197);
                            }
                        } else {
                            gp.finishWithError(2131886194);
                        }
                    }
                } else {
                    owner.getClass();
                    Intent cancel = new Intent();
                    String cancelMsg = owner.getString(2131886199);
                    j_2.e(cancelMsg, "getString(...)");
                    cancel.putExtra("extra.error", cancelMsg);
                    owner.setResult(Activity.RESULT_CANCELED, cancel);
                    owner.finish();
                }
                break;
            }
            case 1: {
                // 相机结果
                ActivityResult result = (ActivityResult) param;
                j_2.f(result, "it");
                CameraPicker cp = act.cameraPicker;
                if (cp == null) break;
                ImagePickerActivity owner = cp.activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // The camera writes to the uri the picker stored before launching it, so
                        // the result intent itself is not read.
                        Uri uri = cp.pendingUri;
                        j_2.c(uri);
                        owner.handleUri(uri, true);
                    } catch (IOException e) {
                        cp.finishWithError(2131886197);
                    }
                } else {
                    // The stored camera uri is cleared on cancel before the activity finishes.
                    cp.clearPendingUri();
                    owner.getClass();
                    Intent cancelled = new Intent();
                    String cancelMsg = owner.getString(2131886199);
                    j_2.e(cancelMsg, "getString(...)");
                    cancelled.putExtra("extra.error", cancelMsg);
                    owner.setResult(Activity.RESULT_CANCELED, cancelled);
                    owner.finish();
                }
                break;
            }
            default: {
                // 裁剪结果
                ActivityResult result = (ActivityResult) param;
                j_2.f(result, "it");
                CropPicker cp = act.cropProvider;
                // Without a crop provider this branch ends in a NullPointerException from throw
                // null.
                if (cp == null) {
                    j_2.l("mCropProvider");
                    throw null;
                }
                ImagePickerActivity owner = cp.activity;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    j_2.c(data);
                    // UCrop reads the cropped image's uri from the result intent. Null means no
                    // output.
                    Uri outputUri = UCrop.getOutput(data);
                    if (outputUri != null) {
                        // While cropping a batch, each output is appended to selectedFiles.
                        if (cp.isCropping) {
                            owner.getClass();
                            if (owner.selectedFiles != null) {
                                ArrayList<Uri> selectedFiles = owner.selectedFiles;
                                if (selectedFiles != null) selectedFiles.add(outputUri);
                            }
                            ArrayList<Uri> selectedFiles = owner.selectedFiles;
                            // Example: with totalCount 3, the third output makes the list size 3,
                            // so all uris are returned under "extra.multiple_file_path". Before
                            // that, fileToCrop is passed to handleUris again.
                            if (selectedFiles != null && selectedFiles.size() == owner.totalCount) {
                                ArrayList<Uri> selectedFiles2 = owner.selectedFiles;
                                j_2.c(selectedFiles2);
                                Intent multiResult = new Intent();
                                multiResult.putExtra("extra.multiple_file_path", selectedFiles2);
                                owner.setResult(Activity.RESULT_OK, multiResult);
                                owner.finish();
                            } else {
                                if (owner.fileToCrop == null) {
                                    j_2.l("fileToCrop");
                                    throw null;
                                }
                                ArrayList<Uri> fileToCrop = owner.fileToCrop;
                                owner.handleUris(fileToCrop);
                            }
                        } else {
                            // Single-image crop: the camera's stored uri is cleared if a camera
                            // picker exists, then the output is checked for resizing.
                            owner.getClass();
                            if (owner.cameraPicker != null) {
                                outputUri.getPath();
                                owner.cameraPicker.pendingUri = null;
                            }
                            ResizeChecker compProvider;
                            CropPicker cropProvider;
                            compProvider = owner.compressionProvider;
                            if (compProvider == null) {
                                j_2.l("mCompressionProvider");
                                throw null;
                            }
                            // An oversized output is resized with the crop provider's output
                            // format. Otherwise the cropped uri is returned directly through
                            // finishWithUri.
                            if (compProvider.needsResize(outputUri)) {
                                compProvider = owner.compressionProvider;
                                if (compProvider == null) {
                                    j_2.l("mCompressionProvider");
                                    throw null;
                                }
                                cropProvider = owner.cropProvider;
                                if (cropProvider == null) {
                                    j_2.l("mCropProvider");
                                    throw null;
                                }
                                compProvider.resizeAsync(outputUri, cropProvider.outputFormat);
                            } else {
                                owner.finishWithUri(outputUri);
                            }
                        }
                    } else {
                        // A successful crop with no output uri is reported as an error.
                        cp.finishWithError(2131886197);
                    }
                } else {
                    // The crop picker clears its stored uri on cancel, as the camera branch does.
                    cp.clearPendingUri();
                    owner.getClass();
                    Intent cancelled = new Intent();
                    String cancelMsg = owner.getString(2131886199);
                    j_2.e(cancelMsg, "getString(...)");
                    cancelled.putExtra("extra.error", cancelMsg);
                    owner.setResult(Activity.RESULT_CANCELED, cancelled);
                    owner.finish();
                }
                break;
            }
        }
    }
}
