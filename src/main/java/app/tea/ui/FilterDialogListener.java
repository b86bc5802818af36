/*
 * Handles taps in the tea list's filter and sort dialogs, with action choosing the behaviour.
 * Action 0 clears the category filter, restyles both filter buttons and reloads by category.
 * Action 1 applies the tapped category in a coroutine on the fragment's lifecycle scope, and any
 * other action sorts by the tapped option. Each branch writes TeaFragment fields that
 * TeaFragmentClickListener also reads and flips: sortKey, isSortAscending, isFirstLoad and
 * isCategoryShown.
 */
package app.tea.ui;

import Z2.j_2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.tea.TeaFragment;

import kotlinx.coroutines.BuildersKt;

import com.google.android.material.snackbar.Snackbar;

public final class FilterDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final TeaFragment fragment;

    public FilterDialogListener(TeaFragment fragment, int i){
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int selectedOption) {

        switch(this.action){
            case 0: {
                // Clearing the filter sets isFirstLoad to true and isCategoryShown to false. The
                // tints and icons set below are the ones TeaFragmentClickListener gives each
                // button for those same flag values, so flags and looks stay in step.
                fragment.selectedCategoryId = null;
                fragment.isCategoryShown = false;
                fragment.isFirstLoad = true;
                j_2.c(fragment.binding);
                fragment.binding.btnShowActive.getBackground().setTint(fragment.requireContext().getColor(2131100493));
                j_2.c(fragment.binding);
                Drawable drawList = fragment.requireContext().getDrawable(2131230873);
                fragment.binding.btnShowActive.setIcon(drawList);
                j_2.c(fragment.binding);
                fragment.binding.btnShowInactive.getBackground().setTint(fragment.requireContext().getColor(2131099764));
                j_2.c(fragment.binding);
                Drawable drawHide = fragment.requireContext().getDrawable(2131230874);
                fragment.binding.btnShowInactive.setIcon(drawHide);
                // sortKey is stored because the show buttons later reload with loadTeas(sortKey),
                // so they keep category order after this reset.
                fragment.sortKey = "CategoryId";
                fragment.loadTeas("CategoryId");
                dialog.dismiss();
                break;
            }
            case 1: {
                TeaFragment teaFragment = fragment;
                try {
                    // selectedOption, the tapped item's position, is handed to the coroutine,
                    // which does the filtering. If creating or launching it throws, a short
                    // Snackbar (-1 is LENGTH_SHORT) asks the user to retry.
                    CategorySelectionHandler coroutine = new CategorySelectionHandler(teaFragment, selectedOption, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(teaFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                } catch (Exception e) {
                    View rootLayout = teaFragment.requireView();
                    j_2.e(rootLayout, "requireView(...)");
                    Snackbar snackbar = Snackbar.make(rootLayout, "Unable to apply the selected filter. Please retry.", -1);
                    snackbar.setTextColor(rootLayout.getContext().getColor(2131100529));
                    snackbar.show();
                }
                break;
            }
            default: {
                TeaFragment teaFragment = fragment;
                // Options 0 to 4 map to LastPickedDate, TeaName, CategoryId, ShuffleWeight and
                // Ratings. Any other position changes nothing but still dismisses the dialog.
                boolean ascending;

                // Picking the current sort key again flips the direction; a new key starts descending.
                switch (selectedOption) {
                    case 0:
                        ascending = false;
                        // Example: with sortKey "TeaName" and isSortAscending false, option 1 sets
                        // it true and then option 1 again sets it false. Picking option 0 next
                        // keeps it false, because the key differs.
                        if (!teaFragment.isSortAscending && j_2.a(teaFragment.sortKey, "LastPickedDate")) {
                            ascending = true;
                        }

                        teaFragment.isSortAscending = ascending;
                        // loadTeas gets the new key as its argument, and sortKey is only updated
                        // afterwards, so during this call the field still holds the previous key.
                        teaFragment.loadTeas("LastPickedDate");
                        teaFragment.sortKey = "LastPickedDate";
                        break;
                    case 1:
                        ascending = false;
                        if (!teaFragment.isSortAscending && j_2.a(teaFragment.sortKey, "TeaName")) {
                            ascending = true;
                        }

                        teaFragment.isSortAscending = ascending;
                        teaFragment.loadTeas("TeaName");
                        teaFragment.sortKey = "TeaName";
                        break;
                    case 2:
                        ascending = false;
                        if (!teaFragment.isSortAscending && j_2.a(teaFragment.sortKey, "CategoryId")) {
                            ascending = true;
                        }

                        teaFragment.isSortAscending = ascending;
                        teaFragment.loadTeas("CategoryId");
                        teaFragment.sortKey = "CategoryId";
                        break;
                    case 3:
                        ascending = false;
                        if (!teaFragment.isSortAscending && j_2.a(teaFragment.sortKey, "ShuffleWeight")) {
                            ascending = true;
                        }

                        teaFragment.isSortAscending = ascending;
                        teaFragment.loadTeas("ShuffleWeight");
                        teaFragment.sortKey = "ShuffleWeight";
                        break;
                    case 4:
                        ascending = false;
                        if (!teaFragment.isSortAscending && j_2.a(teaFragment.sortKey, "Ratings")) {
                            ascending = true;
                        }

                        teaFragment.isSortAscending = ascending;
                        teaFragment.loadTeas("Ratings");
                        teaFragment.sortKey = "Ratings";
                }

                dialog.dismiss();
            }
        }
    }
}
