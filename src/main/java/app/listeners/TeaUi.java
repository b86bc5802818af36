/*
 * Holds static state shared by the tea timer code, plus helpers that show dialogs and tooltips
 * from fragments. The countdown, overview and scope fields are read by the CountDownTimer
 * callbacks and by CallbackRouter, so they must be set before those run. Each helper builds and
 * shows one UI element: colored error text, a success, confirm or info dialog in the device's
 * light or dark style, or an anchored tooltip. Two handlers turn activity results into dialogs and
 * navigation.
 */
package app.listeners;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.randomize.RandomizeOverview;

import app.data2.Tea;
import cn.pedant.SweetAlert.SweetAlertDialog;
import tasks.TooltipRunnable;
import tooltip.ArrowDrawable;
import tooltip.Tooltip;
import util.StringUtils;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class TeaUi {
    public static volatile AlarmManager alarmManager;
    /**
     * Current tea countdown, which CallbackRouter kind 0 cancels; volatile so a write on one
     * thread is seen by readers on others.
     */
    public static volatile CountDownTimer countdown;
    public static final CategoryLoader instance = new CategoryLoader();
    /**
     * Read by both timer classes and by CallbackRouter, each of which throws if it is still null.
     */
    public static RandomizeOverview overview;
    /**
     * Must be non-null when CallbackRouter kind 0 runs, because it is checked before the timer
     * service is stopped.
     */
    public static volatile CategoryLoader scope;

    public static Spanned colorText(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Masking with 0xFFFFFF drops the alpha byte, so %06x yields a six-digit RGB code: a color
        // of 0xFF112233 gives #112233.
        String str2 = "#" + String.format("%06x", Arrays.copyOf(new Object[]{Integer.valueOf(context.getColor(R.color.errorText) & 16777215)}, 1));
        // Mode 0 is the legacy HTML parse, and the single font tag colors the whole text.
        Spanned fromHtml = Html.fromHtml("<font color='" + str2 + "'>" + str + "</font>", 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        return fromHtml;
    }

    public static void handleDeleteResult(Fragment fragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK; cancelled results and results without data are ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                String stringExtra = intent.getStringExtra("DeletedTea");
                if (stringExtra != null) {
                    showSuccessDialog(fragment.requireContext(), "Successfully deleted '" + stringExtra + "'");
                    // The extra is removed from the hosting activity's intent, not from the result
                    // data.
                    fragment.requireActivity().getIntent().removeExtra("DeletedTea");
                }
            }
        }
    }

    public static void handleRandomizeResult(Fragment fragment, ActivityResult activityResult, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // Any DeletedTea extra in the same result is reported first, before a randomize
                // request is handled.
                handleDeleteResult(fragment, activityResult);
                // Only a result flagged RandomizeTeaFromActivity moves the chosen id onto the
                // activity intent; a missing RandomTeaId becomes 0.
                if (intent.getBooleanExtra("RandomizeTeaFromActivity", false)) {
                    int intExtra = intent.getIntExtra("RandomTeaId", 0);
                    activity.getIntent().putExtra("RandomTeaId", intExtra);
                    activity.getIntent().putExtra("TeaPicked", false);
                    activity.getIntent().removeExtra("RandomizeTeaFromActivity");
                    com.bumptech.glide.d_2.q(fragment).navigate(2131296357, null);
                }
            }
        }
    }

    public static void showConfirmDialog(Context context, String str, String str2, Function0 confirmCallback) {
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "successMessage");
        boolean z = true;
        // 48 is the night-mode mask and 32 its night value, so z is true only when the device is
        // in dark mode.
        if ((context.getResources().getConfiguration().uiMode & 48) != 32) {
            z = false;
        }
        // DARK_STYLE is a static field, set before the dialog is constructed so this dialog
        // matches the current mode; it stays set for any later dialog.
        SweetAlertDialog.DARK_STYLE = z;
        SweetAlertDialog messageDialog = new SweetAlertDialog(context, 3);
        messageDialog.setTitleText("Are you sure?");
        messageDialog.setContentText(str);
        messageDialog.setConfirmText("Yes");
        Integer valueOf = Integer.valueOf(context.getColor(R.color.warning));
        messageDialog.setConfirmButtonBackgroundColor(valueOf);
        messageDialog.setCancelButtonBackgroundColor(Integer.valueOf(context.getColor(R.color.background)));
        messageDialog.setCancelText("Cancel");
        // The confirm listener receives the caller's callback together with the success message.
        messageDialog.setConfirmClickListener(new UCropSetupHandler(confirmCallback, str2));
        // create builds the dialog's content so the buttons can be found below; they are then
        // tinted directly with the same colors passed to the setters above.
        messageDialog.create();
        Button button = (Button) messageDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        ColorStateList valueOf2 = ColorStateList.valueOf(context.getColor(R.color.warning));
        button.setBackgroundTintList(valueOf2);
        Button button2 = (Button) messageDialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
        ColorStateList valueOf3 = ColorStateList.valueOf(context.getColor(R.color.background));
        button2.setBackgroundTintList(valueOf3);
        messageDialog.show();
    }

    public static void showShuffleWeightInfo(Context context) {
        boolean z = true;
        if ((context.getResources().getConfiguration().uiMode & 48) != 32) {
            z = false;
        }
        SweetAlertDialog.DARK_STYLE = z;
        // Uses the same light or dark check as the other dialogs and shows the info drawable as
        // its image.
        SweetAlertDialog messageDialog = new SweetAlertDialog(context, 4);
        messageDialog.setTitleText("Info");
        messageDialog.setCustomImage(messageDialog.getContext().getResources().getDrawable(R.drawable.baseline_info_24, null));
        messageDialog.setContentText("The updated shuffle weight only takes effect if you save the tea.");
        messageDialog.create();
        Button button = (Button) messageDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        ColorStateList valueOf = ColorStateList.valueOf(context.getColor(R.color.warning));
        button.setBackgroundTintList(valueOf);
        messageDialog.show();
    }

    public static void showSuccessDialog(Context context, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        boolean z = true;
        if ((context.getResources().getConfiguration().uiMode & 48) != 32) {
            z = false;
        }
        SweetAlertDialog.DARK_STYLE = z;
        // The message is shown as given, and only the confirm button is retinted.
        SweetAlertDialog messageDialog = new SweetAlertDialog(context, 2);
        messageDialog.setTitleText("Success!");
        messageDialog.setContentText(str);
        messageDialog.create();
        Button button = (Button) messageDialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        ColorStateList valueOf = ColorStateList.valueOf(context.getColor(R.color.warning));
        button.setBackgroundTintList(valueOf);
        messageDialog.show();
    }

    public static void confirmDeleteTea(Context context, Tea tea, Function0 confirmCallback) {
        Intrinsics.checkNotNullParameter(tea, "tea");
        // Both messages quote the tea's name, and the callback is wrapped in a ValueProvider of
        // kind 0 before it reaches the dialog.
        showConfirmDialog(context, StringUtils.concat("Do you really want to delete '", tea.name, "'?"), StringUtils.concat("Successfully deleted '", tea.name, "'"), new ValueProvider(0, confirmCallback));
    }

    /**
     * i is an Android Gravity value; when the arrow direction is derived below, only CENTER,
     * START, END, TOP and BOTTOM are accepted and any other value throws.
     */
    public static void showTooltip(Context context, View view, String str, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each check below replaces a builder field still marked unset, by zero, null or a
        // negative size, with a resource default before the Tooltip is built.
        Tooltip.Builder builder = new Tooltip.Builder(context);
        builder.anchorView = view;
        builder.text = str;
        builder.gravity = i;
        builder.arrowColor = context.getColor(R.color.tooltip);
        builder.backgroundColor = context.getColor(R.color.tooltip);
        builder.textColor = context.getColor(R.color.white);
        builder.showArrow = true;
        if (builder.anchorView == null) {
            throw new IllegalArgumentException("Anchor view not specified.");
        }
        // The colors were set just above, so these zero checks fire only if a resource color
        // resolves to 0, fully transparent black.
        if (builder.backgroundColor == 0) {
            builder.backgroundColor = context.getColor(R.color.tooltip_background);
        }
        if (builder.shadowColor == 0) {
            // -16777216 is 0xFF000000, opaque black.
            builder.shadowColor = -16777216;
        }
        if (builder.textColor == 0) {
            builder.textColor = context.getColor(R.color.tooltip_text_color);
        }
        if (builder.contentView == null) {
            // When no content view was supplied, a TextView in the tooltip colors is created; its
            // text is not set here.
            TextView textView = new TextView(context);
            textView.setTextAppearance(R.style.Tooltip_Text_Style);
            textView.setBackgroundColor(builder.backgroundColor);
            textView.setTextColor(builder.textColor);
            builder.contentView = textView;
        }
        if (builder.arrowColor == 0) {
            builder.arrowColor = context.getColor(R.color.tooltip_arrow_color);
        }
        // Only negative padding, radius and margin values are replaced, so an explicit zero is
        // kept.
        if (builder.horizontalPadding < 0.0f) {
            builder.horizontalPadding = context.getResources().getDimension(R.dimen.tooltip_horizontal_padding_default);
        }
        if (builder.verticalPadding < 0.0f) {
            builder.verticalPadding = context.getResources().getDimension(R.dimen.tooltip_vertical_padding_default);
        }
        if (builder.cornerRadius < 0.0f) {
            builder.cornerRadius = context.getResources().getDimension(R.dimen.tooltip_corner_radius_default);
        }
        if (builder.animationDuration == 0) {
            builder.animationDuration = context.getResources().getInteger(R.integer.tooltip_animation_duration_default);
        }
        // 4 means no arrow direction was chosen, so it is derived from gravity: TOP (48) gives 3,
        // START (8388611) gives 2 and END (8388613) gives 0.
        if (builder.arrowDirection == 4) {
            int i2 = builder.gravity;
            // CENTER and BOTTOM keep the default direction
            int direction = 1;
            if (i2 != 17 && i2 != 80) {
                if (i2 == 48) {
                    direction = 3;
                } else if (i2 == 8388611) {
                    direction = 2;
                } else if (i2 != 8388613) {
                    throw new IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.");
                } else {
                    direction = 0;
                }
            }
            builder.arrowDirection = direction;
        }
        if (builder.arrowDrawable == null) {
            // The arrow drawable is made only after the direction is settled, so it uses the
            // derived direction.
            builder.arrowDrawable = new ArrowDrawable(builder.arrowColor, builder.arrowDirection);
        }
        // Arrow width and height use 0 rather than a negative value to mark them unset.
        if (builder.arrowWidth == 0.0f) {
            builder.arrowWidth = context.getResources().getDimension(R.dimen.tooltip_arrow_width_default);
        }
        if (builder.arrowHeight == 0.0f) {
            builder.arrowHeight = context.getResources().getDimension(R.dimen.tooltip_arrow_height_default);
        }
        if (builder.margin < 0.0f) {
            builder.margin = context.getResources().getDimension(R.dimen.tooltip_margin_default);
        }
        Tooltip tooltip = new Tooltip(builder);
        View view2 = tooltip.anchorView;
        // A dismissed tooltip cannot be shown again.
        if (tooltip.dismissed) {
            throw new IllegalArgumentException("Tooltip has been dismissed.");
        }
        // Both listeners are attached to the anchor's view tree observer, so they fire on its
        // global layout passes.
        view2.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.layoutListener);
        view2.getViewTreeObserver().addOnGlobalLayoutListener(tooltip.scrollLayoutListener);
        // Posting defers TooltipRunnable kind 2 to the popup container's message queue instead of
        // running it inside this call.
        tooltip.popupContainer.post(new TooltipRunnable(2, tooltip));
    }
}
