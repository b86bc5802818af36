// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the spinner's list adapter under this name (see app.spinner.adapter.SpinnerAdapter).
package app.adapter;

import android.content.Context;

import java.util.ArrayList;

import app.spinner.OnItemSelectListener;

public class SpinnerAdapter extends app.spinner.adapter.SpinnerAdapter {
    public SpinnerAdapter(Context context, ArrayList<String> items, OnItemSelectListener selectListener) {
        super(context, items, selectListener);
    }
}
