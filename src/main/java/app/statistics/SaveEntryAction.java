/*
 * Handles confirmation of a MaterialDialog that records a tea pick. It reads the text of field
 * 2131297105 from the dialog and restores the captured view's background to color resource
 * 2131099677. It then starts RecordTeaPickContinuation in the fragment's lifecycle scope, with the
 * DAOs, the Calendar, the text and the StatisticsDateLoad target. The method returns before that
 * coroutine runs.
 */
package app.statistics;

import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.data.dao.HistoryDao;
import app.data.dao.TeaDao;

import kotlinx.coroutines.BuildersKt;

import java.util.Calendar;

import kotlin.Unit;

import Z2.j_2;

public final class SaveEntryAction implements Function1 {
    public final View $view;
    public final Fragment $fragment;
    /**
     * A TeaDao, named repository here. It is passed first to RecordTeaPickContinuation.
     */
    public final TeaDao $repository;
    public final Calendar $calendar;
    /**
     * A HistoryDao despite the field name. It is passed on unchanged.
     */
    public final HistoryDao $teaSelection;
    public final StatisticsDateLoad $callbackTarget;

    public SaveEntryAction(View view, Fragment k_2, TeaDao teaDao, Calendar calendar, HistoryDao historyDao, StatisticsDateLoad statisticsDateLoad) {
        this.$view = view;
        this.$fragment = k_2;
        this.$repository = teaDao;
        this.$calendar = calendar;
        this.$teaSelection = historyDao;
        this.$callbackTarget = statisticsDateLoad;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (MaterialDialog) obj;
        j_2.f(dialog, "dialog");
        // The text is read once, when the dialog is confirmed. Later edits to the field do not
        // reach the launched coroutine.
        String string = ((TextView) dialog.findViewById(2131297105)).getText().toString();
        Drawable background = this.$view.getBackground();
        j_2.e(background, "getBackground(...)");
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // dialog must be confirmed while it is. The tint matches the one BackgroundTintAction
        // applies.
        int color = this.$fragment.requireContext().getColor(2131099677);
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
        // The captured Calendar object itself is handed to the coroutine, so it sees whatever
        // DateTimePickerAction last wrote into that same object.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordTeaPickContinuation(this.$repository, string, this.$calendar, this.$teaSelection, this.$callbackTarget, this.$fragment, null));
        return Unit.INSTANCE;
    }
}
