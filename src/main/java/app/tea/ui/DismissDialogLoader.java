package app.tea.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.util.Log;

import com.fentenia.tearandomizer.tea.AddTeaActivity;

/**
 * Logs the dismissal and returns Unit.INSTANCE. It holds no state.
 */
public final class DismissDialogLoader implements Function0 {

    @Override
    public final Object invoke() {
        int companion = AddTeaActivity.DEFAULT_TEA_ID;
        Log.d("ImagePicker", "Dialog Dismiss");
        return Unit.INSTANCE;
    }
}
