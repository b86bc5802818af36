/*
 * Routes callbacks from activity-result launchers and from SweetAlert confirm buttons to the
 * screen held in target, and mode chooses both the branch and the type target is cast to. A
 * SweetAlert click only invokes target as a CoroutineLambda. An activity result is sent by mode to
 * the category, randomize, statistics, add-tea or tea screen, mostly through TeaUi helpers. Both
 * fields are set once in the constructor, so one instance serves one launcher or one button.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.category.CoroutineLambda;
import app.statistics.StatisticsCalendarRefresh;

import binding.EditCategoryBinding;

import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.randomize.RandomizeOverview;
import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.fentenia.tearandomizer.tea.AddTeaActivity;
import com.fentenia.tearandomizer.tea.TeaFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements SweetAlertDialog.OnSweetClickListener, androidx.activity.result.ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in onActivityResult: 1, 3, 4 and 5 have their own cases, and every other
     * value, 2 included, takes the TeaFragment branch; onClick ignores it.
     */
    public final int mode;
    /**
     * The runtime type must match mode or the cast throws ClassCastException, for example a
     * CategoryFragment for mode 1 or an AddTeaActivity for mode 5.
     */
    public final Object target;

    public ActivityResultHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Used as a SweetAlert confirm listener: the dialog argument is ignored, and target must be a
     * CoroutineLambda whatever mode holds.
     */
    @Override
    public void onClick(SweetAlertDialog dialog) {
        ((CoroutineLambda) target).invoke();
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        // The cast runs before the switch, so every mode needs an ActivityResult argument.
        ActivityResult result = (ActivityResult) obj;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(result, "result");
                // Goes on only for a result code of -1 that carries a data Intent; a cancelled or
                // data-less result shows nothing.
                if (result.getResultCode() != -1 || result.getData() == null) break;
                String deletedCategoryName = result.getData().getStringExtra("DeletedCategory");
                // The deleted category's name comes back in the DeletedCategory extra; without it
                // the branch stays silent.
                if (deletedCategoryName == null) break;
                CategoryFragment frag = (CategoryFragment) target;
                Context context = frag.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                TeaUi.showSuccessDialog(context, "Successfully deleted '" + deletedCategoryName + "'");
                // After the dialog is shown, the key is removed from the host activity's own
                // Intent; result.getData() is left as it was.
                frag.requireActivity().getIntent().removeExtra("DeletedCategory");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(result, "result");
                RandomizeOverview overview = (RandomizeOverview) target;
                // No result-code or data check is made here; the whole result goes to
                // TeaUi.handleDeleteResult.
                TeaUi.handleDeleteResult(overview, result);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(result, "result");
                StatisticsFragment fragment = (StatisticsFragment) target;
                FragmentActivity activity1 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity(...)");
                TeaUi.handleRandomizeResult(fragment, result, activity1);
                // The calendar refresh is launched only after handleRandomizeResult returns, on
                // the fragment's lifecycle scope, so it is cancelled if that lifecycle is
                // destroyed first.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticsCalendarRefresh(fragment, null));
                break;
            case 5:
                int value = AddTeaActivity.DEFAULT_TEA_ID;
                Intrinsics.checkNotNullParameter(result, "it");
                AddTeaActivity activity = (AddTeaActivity) target;
                Intent intent = result.getData();
                switch (result.getResultCode()) {
                    case -1:
                        // The previous image file is deleted before imageUri is replaced;
                        // checkNotNull throws if the old Uri has no path.
                        Uri oldImage = activity.imageUri;
                        if (oldImage != null) {
                            String path = oldImage.getPath();
                            Intrinsics.checkNotNull(path);
                            File file = new File(path);
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        Uri newUri = null;
                        if (intent != null) {
                            newUri = intent.getData();
                        }
                        // If the result has no Intent, or its Intent has no data Uri, newUri stays
                        // null and this throws NullPointerException before imageUri is touched.
                        Intrinsics.checkNotNull(newUri);
                        activity.imageUri = newUri;
                        activity.updateImageView();
                        break;
                    // result code 64 signals a picker error
                    case 64:
                        // A null _binding raises Kotlin's UninitializedPropertyAccessException, so
                        // the throw null after it is never reached.
                        EditCategoryBinding binding = activity._binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        View root = binding.contentLayout;
                        Intrinsics.checkNotNullExpressionValue(root, "teaRootLayout");
                        // Falls back to Unknown Error! when there is no Intent or no extra.error
                        // string; an Intent with extra.error set to "x" shows x.
                        String string = "Unknown Error!";
                        if (intent != null) {
                            String error = intent.getStringExtra("extra.error");
                            if (error != null) {
                                string = error;
                            }
                        }
                        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(root, string, -1);
                        Context ctxt = root.getContext();
                        int val = ctxt.getColor(R.color.palette_dark_neon_red);
                        snackbar.setTextColor(val);
                        snackbar.show();
                        break;
                    // Every code other than -1 and 64, a user cancel included, shows the same
                    // cancelled message and keeps the current image and imageUri.
                    default:
                        EditCategoryBinding binding2 = activity._binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        View root2 = binding2.contentLayout;
                        Intrinsics.checkNotNullExpressionValue(root2, "teaRootLayout");
                        com.google.android.material.snackbar.Snackbar snackbar2 = com.google.android.material.snackbar.Snackbar.make(root2, "Tea image selection cancelled", -1);
                        Context ctxt2 = root2.getContext();
                        int val2 = ctxt2.getColor(R.color.palette_dark_neon_red);
                        snackbar2.setTextColor(val2);
                        snackbar2.show();
                        break;
                }
                break;
            // Same handling as mode 4, but for a TeaFragment and without the calendar refresh.
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                TeaFragment fragment2 = (TeaFragment) target;
                FragmentActivity activity2 = fragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                TeaUi.handleRandomizeResult(fragment2, result, activity2);
                break;
        }
    }
}
