package app.tea.ui;

import Y2.a_2;

import kotlin.Unit;

import android.util.Log;

import com.fentenia.tearandomizer.tea.AddTeaActivity;

/**
 * Logs the dismissal and returns Unit.INSTANCE. It holds no state.
 */
public final class DismissDialogLoader implements a_2 {

    @Override
    public final Object b() {
        int companion = AddTeaActivity.DEFAULT_TEA_ID;
        Log.d("ImagePicker", "Dialog Dismiss");
        return Unit.INSTANCE;
    }
}
