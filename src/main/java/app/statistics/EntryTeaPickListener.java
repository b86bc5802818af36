package app.statistics;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import app.spinner.OnItemSelectListener;

/**
 * The statistics screen's pick listener for the add-entry dialog's tea spinner: it shows the picked
 * tea and enables the dialog's OK once both the tea and the date are filled.
 */
public final class EntryTeaPickListener implements OnItemSelectListener {
    public final View target;
    public final MaterialDialog dialog;

    public EntryTeaPickListener(View view, MaterialDialog dialog) {
        this.target = view;
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int position, String item) {
        View view = this.target;
        ((TextView) view.findViewById(2131297105)).setText(item);
        String tea = ((TextView) view.findViewById(2131297105)).getText().toString();
        String date = ((TextView) view.findViewById(2131297104)).getText().toString();
        a.a_2.v(this.dialog, 1).setEnabled(tea.length() > 0 && date.length() > 0);
    }
}
