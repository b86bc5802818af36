// Stand-in for SimpleDialogFragments' CustomListDialog as its merged list click
// (choice.model.ChoiceItemClickListener kind 0) and keyboard runnable (app.dialog.TaskRunner kind 0)
// see it: the real dialog fragment, with adapter its list adapter, refresh its updatePosButton and
// submit its pressPositiveButton.
package choice.model;

import android.os.Bundle;
import android.view.View;

import app.data.ChoiceListAdapter;

import eltos.simpledialogfragment.list.CustomListDialog;

public abstract class ContextHost extends CustomListDialog<ContextHost> {
    public ChoiceListAdapter adapter;

    @Override
    protected abstract ChoiceListAdapter onCreateAdapter();

    @Override
    protected View onCreateContentView(Bundle savedInstanceState) {
        View view = super.onCreateContentView(savedInstanceState);
        adapter = (ChoiceListAdapter) mAdapter;
        return view;
    }

    public void refresh() {
        updatePosButton();
    }

    public void submit() {
        pressPositiveButton();
    }
}
