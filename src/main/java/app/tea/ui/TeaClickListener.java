/*
 * Click handler for AddTeaActivity, with action choosing the job. Action 0 validates the form and
 * saves the tea, 1 and 2 turn the click into a long-click on an image view, and 3 opens the
 * current image. Action 4 shows a chooser dialog for picking and cropping an image, and any other
 * value deletes the current image file and clears it. Every branch that reads the activity's
 * _binding throws an exception when it is null.
 */
package app.tea.ui;

import Z2.j_2;
import kotlin.jvm.internal.Ref;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data2.Tea;
import app.imagepicker.model.MediaType;
import app.listeners.CallbackRouter;
import app.listeners.DialogButtonListener;

import binding.EditCategoryBinding;

import picker.ui.PickerConfig;

import picker.ui.ProviderListener;

import picker.ui.DismissCallback;

import X1.c_2;

import com.fentenia.tearandomizer.tea.AddTeaActivity;
import com.yalantis.ucrop.UCrop;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import j.d_2;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import util.ImageUtils;

import java.io.File;

public final class TeaClickListener implements View.OnClickListener {
    public final int action;
    public final AddTeaActivity activity;

    public TeaClickListener(AddTeaActivity activity, int i){
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (action){
            case 0: {
                EditCategoryBinding binding = this.activity._binding;
                if (binding == null) {
                    j_2.l("_binding");
                    throw null;
                }

                // The tea name is read from linkInput. An empty string shows a short message and
                // saves nothing.
                String teaName = binding.linkInput.getText().toString();

                if (j_2.a(teaName, "")) {
                    binding = this.activity._binding;
                    if (binding == null) {
                        j_2.l("_binding");
                        throw null;
                    }

                    View rootLayout = binding.contentLayout;
                    j_2.e(rootLayout, "teaRootLayout");
                    String message = this.activity.getString(2131886085);
                    j_2.e(message, "getString(...)");
                    Snackbar snackbar = Snackbar.make(rootLayout, message, -1);
                    snackbar.setTextColor(rootLayout.getContext().getColor(2131100529));
                    snackbar.show();
                } else {
                    binding = this.activity._binding;
                    if (binding == null) {
                        j_2.l("_binding");
                        throw null;
                    }

                    Integer weight = StringsKt.toIntOrNull(binding.noteInput.getText().toString());
                    // Text that toIntOrNull turns into null counts as 0. Any value above 59 is refused
                    // with a message.
                    int noteInput = weight != null ? weight.intValue() : 0;
                    // Example: "75" parses to 75 and is refused, while "abc" or an empty field
                    // gives 0 and passes.
                    if (noteInput > 59) {
                        binding = this.activity._binding;
                        if (binding == null) {
                            j_2.l("_binding");
                            throw null;
                        }

                        View rootLayout = binding.contentLayout;
                        j_2.e(rootLayout, "teaRootLayout");
                        String message = this.activity.getString(2131886083);
                        j_2.e(message, "getString(...)");
                        Snackbar snackbar = Snackbar.make(rootLayout, message, -1);
                        snackbar.setTextColor(rootLayout.getContext().getColor(2131100529));
                        snackbar.show();
                    } else {
                        Ref.IntRef teaId = new Ref.IntRef();
                        // The id comes from the "tId" intent extra, or 0 when the extra is absent.
                        // It is wrapped in an IntRef, a mutable holder, and that holder is passed
                        // to the save coroutine.
                        teaId.element = this.activity.getIntent().getIntExtra("tId", 0);
                        // Only the id and name come from the form. The other Tea fields are filled
                        // with zeros, empty text, nulls and true.
                        Tea teaData = new Tea(teaId.element, teaName, 0.0F, 0, 0, 0, 0, "", 0, true, null, 0, null, null, 0.0F);
                        // Saving runs in a coroutine on the activity's lifecycle scope, so onClick
                        // returns before the save finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTeaContinuation(teaId, activity, teaData, null));
                    }
                }
                break;
            }
            case 1: {
                EditCategoryBinding binding = this.activity._binding;
                if (binding == null) {
                    j_2.l("_binding");
                    throw null;
                }
                // Actions 1 and 2 forward to thirdImage and firstImage, so a plain click triggers
                // whatever their long-click listeners do.
                binding.thirdImage.performLongClick();
                break;
            }
            case 2: {
                EditCategoryBinding binding = this.activity._binding;
                if (binding == null) {
                    j_2.l("_binding");
                    throw null;
                }
                binding.firstImage.performLongClick();
                break;
            }
            case 3:
                // imageUri is passed as it stands and is null after the default action below has
                // run.
                ImageUtils.openImage(this.activity, this.activity.imageUri);
                break;
            case 4: {
                int companion = AddTeaActivity.DEFAULT_TEA_ID;
                // The picker crops to a 1:1 ratio with a circular dimmed layer, accepts both media
                // types and limits the result to 750 by 750.
                PickerConfig config = new PickerConfig(this.activity);
                config.crop = true;
                UCrop.Options options = config.cropOptions;
                options.withAspectRatio(1.0F, 1.0F);
                options.setCircleDimmedLayer(true);
                config.mediaType = MediaType.BOTH;

                config.maxWidth = 750;
                config.maxHeight = 750;
                DismissDialogLoader dismissLoader = new DismissDialogLoader();
                DismissCallback dismissListener = new DismissCallback(dismissLoader);
                // Picker results go to a CallbackRouter built with 6 and the activity, and
                // ProviderListener joins that handler with the config.
                CallbackRouter resultHandler = new CallbackRouter(6, activity);
                ProviderListener providerListener = new ProviderListener(config, resultHandler);
                View dialogView = LayoutInflater.from(activity).inflate(2131492918, null);
                // The chooser's text, the inflated dialogView, the cancel and dismiss listeners
                // and a DialogButtonListener are set on the builder's fields before the dialog is
                // built and shown.
                c_2 builder = new c_2(activity);
                d_2 params = (d_2) builder.b;
                params.d = params.a.getText(2131886420);
                params.q = dialogView;
                params.k = new picker.ui.ChooserCancelListener();
                params.l = new picker.ui.ChooserDismissListener(dismissListener, providerListener);
                DialogButtonListener cancelListener = new DialogButtonListener(2);
                params.h = params.a.getText(2131886115);
                params.i = cancelListener;
                AlertDialog dialog = builder.b();
                // The two option rows are looked up in dialogView after show. Each gets a
                // ChooserClickListener with index 0 or 1, and both share providerListener and the
                // dialog.
                dialog.show();
                ((LinearLayout) dialogView.findViewById(2131296704)).setOnClickListener(new picker.ui.ChooserClickListener(providerListener, dialog, 0));
                ((LinearLayout) dialogView.findViewById(2131296705)).setOnClickListener(new picker.ui.ChooserClickListener(providerListener, dialog, 1));
                break;
            }
            default:
                // Deletes the file at imageUri's path if it exists. imageUri is then cleared and
                // the image view refreshed even when there was no image.
                Uri imageUri = activity.imageUri;
                if (imageUri != null) {
                    String path = imageUri.getPath();
                    j_2.c(path);
                    File deletedImage = new File(path);
                    if (deletedImage.exists()) {
                        deletedImage.delete();
                    }
                }

                activity.imageUri = null;
                activity.updateImageView();
        }
    }
}
