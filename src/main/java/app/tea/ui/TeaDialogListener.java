/*
 * Acts on one tea from the tea list's item dialog, based on the tapped option. Option 0 asks to
 * confirm deletion and 1 adds the tea to the shopping list in a coroutine. Option 2 stores the tea
 * id in the activity's intent and navigates, and any other option raises the tea's shuffle weight
 * and saves it. The dialog is dismissed after every option.
 */
package app.tea.ui;

import Z2.j_2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.category.CoroutineLambda;
import app.data2.Tea;
import app.listeners.TeaUi;

import com.fentenia.tearandomizer.tea.TeaFragment;

import kotlinx.coroutines.BuildersKt;

public final class TeaDialogListener implements DialogInterface.OnClickListener {
    public final TeaFragment fragment;
    public final Tea tea;
    /**
     * The list position of the tea. It is only passed on to the update coroutine in the default
     * branch.
     */
    public final int index;

    public TeaDialogListener(TeaFragment fragment, Tea tea, int index){
        this.fragment = fragment;
        this.tea = tea;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which){
            case 0: {
                Context context = fragment.requireContext();
                j_2.e(context, "requireContext(...)");
                TeaUi.confirmDeleteTea(context, tea, new CoroutineLambda(4, fragment, tea));
                break;
            }
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddToShoppingListContinuation(fragment, tea, null));
                break;
            case 2:
                // Both extras are written into the hosting activity's intent before navigating,
                // with TeaPicked set to false.
                fragment.requireActivity().getIntent().putExtra("RandomTeaId", tea.teaId);
                fragment.requireActivity().getIntent().putExtra("TeaPicked", false);
                com.bumptech.glide.d_2.q(fragment).navigate(2131296357, null);
                break;
            default:
                // The weight is raised on this same Tea object before it is handed to the
                // coroutine, so the coroutine gets the increased value. For example, a weight of 2
                // is saved as 3.
                this.tea.shuffleWeight++;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeaUpdateContinuation(this.fragment, this.tea, this.index, null));
        }
        dialog.dismiss();
    }
}
