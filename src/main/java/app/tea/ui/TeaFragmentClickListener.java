/*
 * Click handler for the tea list fragment's buttons, with action choosing the branch. Action 0
 * opens AddTeaActivity, 1 shows three tooltips, and 2 shows or hides the two filter buttons and
 * resizes the fab. Action 3 and any other value flip isFirstLoad or isCategoryShown, restyle the
 * matching filter button and reload the list. These are the same TeaFragment flags and binding
 * views that FilterDialogListener resets, so both must keep the same pairing of flag value to
 * button look.
 */
package app.tea.ui;

import Z2.j_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TeaUi;

import binding.FragmentTeaBinding;

import com.fentenia.tearandomizer.tea.AddTeaActivity;
import com.fentenia.tearandomizer.tea.TeaFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TeaFragmentClickListener implements View.OnClickListener{
    public final int action;
    public final TeaFragment fragment;

    public TeaFragmentClickListener(TeaFragment fragment, int i){
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action){
            case 0: {
                TeaFragment teaFragment = this.fragment;
                FragmentActivity activity = teaFragment.getActivity();
                teaFragment.startActivity(new Intent(activity, AddTeaActivity.class));
                break;
            }
            case 1: {
                TeaFragment teaFragment = this.fragment;
                // Shows three tooltips in a row, two anchored to the recycler view and one to the
                // fab. binding is re-read and checked before each one.
                Context context3 = teaFragment.requireContext();
                j_2.e(context3, "requireContext(...)");
                FragmentTeaBinding binding = teaFragment.binding;
                j_2.c(binding);
                RecyclerView teaRecyclerView = binding.recyclerView;
                String msg = teaFragment.getString(2131886402);
                j_2.e(msg, "getString(...)");
                TeaUi.showTooltip(context3, teaRecyclerView, msg, 8388613);
                Context context = teaFragment.requireContext();
                j_2.e(context, "requireContext(...)");
                binding = teaFragment.binding;
                j_2.c(binding);
                RecyclerView listView = binding.recyclerView;
                String msg2 = teaFragment.getString(2131886404);
                j_2.e(msg2, "getString(...)");
                TeaUi.showTooltip(context, listView, msg2, 48);
                Context context2 = teaFragment.requireContext();
                j_2.e(context2, "requireContext(...)");
                binding = teaFragment.binding;
                j_2.c(binding);
                FloatingActionButton fab = binding.fab;
                String msg3 = teaFragment.getString(2131886403);
                j_2.e(msg3, "getString(...)");
                TeaUi.showTooltip(context2, fab, msg3, 48);
                break;
            }
            case 2: {
                TeaFragment teaFragment = this.fragment;
                j_2.c(teaFragment.binding);
                View btnShowActive = teaFragment.binding.btnShowActive;
                j_2.e(btnShowActive, "btnShowActive");
                // 0 is View.VISIBLE and 8 is View.GONE. When btnShowActive is visible, both filter
                // buttons are hidden together, so within this branch their visibility always
                // changes as a pair.
                if (btnShowActive.getVisibility() == 0) {
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowActive.setVisibility(8);
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowInactive.setVisibility(8);
                    j_2.c(teaFragment.binding);
                    // setSize(0) and setSize(1) switch the fab between
                    // FloatingActionButton.SIZE_NORMAL and SIZE_MINI. It is full size while the
                    // filter buttons are hidden and mini while they show, and its icon changes
                    // with it.
                    teaFragment.binding.fab.setSize(0);
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.fab.setImageResource(2131230873);
                } else {
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowActive.setVisibility(0);
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowInactive.setVisibility(0);
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.fab.setSize(1);
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.fab.setImageResource(2131230848);
                }
                break;
            }
            case 3: {
                TeaFragment teaFragment = this.fragment;
                // The flag is flipped first and the button is styled from the old value. If
                // isFirstLoad was false it becomes true and btnShowActive gets the 2131100493 tint
                // and listIcon. Otherwise it becomes false with the other tint and hideIcon.
                boolean wasFirstLoad = teaFragment.isFirstLoad;
                teaFragment.isFirstLoad = !wasFirstLoad;
                if (!wasFirstLoad){
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowActive.getBackground().setTint(teaFragment.requireContext().getColor(2131100493));
                    j_2.c(teaFragment.binding);
                    Drawable listIcon = teaFragment.requireContext().getDrawable(2131230873);
                    teaFragment.binding.btnShowActive.setIcon(listIcon);
                }
                else{
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowActive.getBackground().setTint(teaFragment.requireContext().getColor(2131099764));
                    j_2.c(teaFragment.binding);
                    Drawable hideIcon = teaFragment.requireContext().getDrawable(2131230874);
                    teaFragment.binding.btnShowActive.setIcon(hideIcon);
                }
                // Reloads with the stored sortKey, and isSortAscending is left untouched, so the
                // order chosen in the sort dialog is kept.
                teaFragment.loadTeas(teaFragment.sortKey);
                break;
            }
            default: {
                TeaFragment teaFragment = this.fragment;
                // Follows the same pattern as action 3, but for isCategoryShown and
                // btnShowInactive. Any action value above 3, or a negative one, lands here.
                boolean wasCategoryShown = teaFragment.isCategoryShown;
                teaFragment.isCategoryShown = !wasCategoryShown;
                if (!wasCategoryShown){
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowInactive.getBackground().setTint(teaFragment.requireContext().getColor(2131100493));
                    j_2.c(teaFragment.binding);
                    Drawable listIcon = teaFragment.requireContext().getDrawable(2131230873);
                    teaFragment.binding.btnShowInactive.setIcon(listIcon);
                }
                else{
                    j_2.c(teaFragment.binding);
                    teaFragment.binding.btnShowInactive.getBackground().setTint(teaFragment.requireContext().getColor(2131099764));
                    j_2.c(teaFragment.binding);
                    Drawable hideIcon = teaFragment.requireContext().getDrawable(2131230874);
                    teaFragment.binding.btnShowInactive.setIcon(hideIcon);
                }
                teaFragment.loadTeas(teaFragment.sortKey);
            }
        }
    }
}
