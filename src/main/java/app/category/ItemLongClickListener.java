/*
 * Long-press handler for category, history and tea rows, chosen by kind. It reads the pressed
 * row's item at press time and finds its screen through the adapter's clickListener. It then shows
 * a dialog builder given the item's colored name and an action listener bound to that item.
 */
package app.category;

import app.data2.Category;
import app.data2.Tea;
import app.listeners.ConfirmActionListener;
import app.listeners.DialogActionListener;
import app.listeners.TeaUi;
import app.statistics.HistoryTea;
import app.statistics.TeaRepository;
import app.tea.ui.TeaDialogListener;

import android.content.Context;
import android.view.View;

import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.fentenia.tearandomizer.tea.TeaFragment;

import j.AlertParams;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import X1.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 is a category row, 1 a history row, and any other value a tea row.
     */
    public final int kind;
    public final ListAdapter owner;
    /** The pressed row; its position is read at press time, as rows shift without a new bind. */
    public final RecyclerView.ViewHolder holder;

    /**
     * The argument order is (adapter, holder, kind). Kind 1 needs a TeaRepository as the
     * adapter's listener; the other kinds need a fragment.
     */
    public ItemLongClickListener(ListAdapter listAdapter, RecyclerView.ViewHolder holder, int i2) {
        this.kind = i2;
        this.owner = listAdapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Read once and used for the item lookup and, for teas, the dialog listener; it is
        // NO_POSITION (-1) if the row is no longer bound.
        int position = this.holder.getBindingAdapterPosition();
        switch (this.kind) {
            case 0:
                ItemAdapter categoryAdapter = (ItemAdapter) this.owner;
                CategoryFragment categoryFragment = (CategoryFragment) categoryAdapter.clickListener;
                if (categoryFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_onCategoryItemClickedListener");
                    throw null;
                }
                Object tea = categoryAdapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(tea, "getItem(...)");
                Category category = (Category) tea;
                // Each category press builds a fresh builder with this theme resource.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(categoryFragment.requireContext(), 2131951618);
                Context contextRequireContext = categoryFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                ((AlertParams) alertDialogBuilder.b).d = TeaUi.colorText(contextRequireContext,
                        category.name);
                // ConfirmActionListener kind 1 holds the fragment and the category, so it keeps
                // this exact category even if the list shifts before it runs.
                alertDialogBuilder.e(2130903043, new ConfirmActionListener(1, categoryFragment, category));
                alertDialogBuilder.b().show();
                break;
            case 1:
                ItemAdapter historyAdapter = (ItemAdapter) this.owner;
                TeaRepository teaRepository = (TeaRepository) historyAdapter.clickListener;
                // A missing repository throws UninitializedPropertyAccessException, as the other
                // kinds do for a missing fragment.
                if (teaRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTeaItemClickedListener");
                    throw null;
                }
                Object historyTea = historyAdapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(historyTea, "getItem(...)");
                HistoryTea historyTea1 = (HistoryTea) historyTea;
                // The repository supplies both the fragment and a shared dialog builder, which is
                // reused on every press rather than rebuilt.
                StatisticsFragment statisticsFragment = (StatisticsFragment) teaRepository.fragment;
                MaterialAlertDialogBuilder alertDialogBuilder2 = (MaterialAlertDialogBuilder) teaRepository.alertDialog;
                Tea ht = historyTea1.tea;
                // An entry whose tea is null is offered with its stored teaName and a
                // ConfirmActionListener of kind 3 that holds the entry alone.
                if (ht == null) {
                    Context contextRequireContext2 = statisticsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    ((AlertParams) alertDialogBuilder2.b).d = TeaUi.colorText(contextRequireContext2, historyTea1.teaName);
                    alertDialogBuilder2.e(2130903049, new ConfirmActionListener(3, teaRepository, historyTea1)).b().show();
                } else {
                    Context contextRequireContext3 = statisticsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                    // With a tea present, its current name is used, and the DialogActionListener
                    // gets both the tea and the entry.
                    alertDialogBuilder2.f(TeaUi.colorText(contextRequireContext3, ht.name)).e(2130903048, new DialogActionListener(teaRepository, ht, historyTea1, 1)).b().show();
                }
                break;
            default:
                ItemAdapter teaAdapter = (ItemAdapter) this.owner;
                TeaFragment teaFragment = (TeaFragment) teaAdapter.clickListener;
                if (teaFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onTeaItemClickedListener");
                    throw null;
                }
                Object tea2 = teaAdapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(tea2, "getItem(...)");
                Tea tea3 = (Tea) tea2;
                // As with categories, a new builder is made on each press.
                MaterialAlertDialogBuilder alertDialogBuilder3 = new MaterialAlertDialogBuilder(teaFragment.requireContext(), 2131951618);
                Context contextRequireContext4 = teaFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext4, "requireContext(...)");
                ((AlertParams) alertDialogBuilder3.b).d = TeaUi.colorText(contextRequireContext4, tea3.name);
                // The listener gets the position from press time, so if rows move before it runs,
                // it still holds that earlier index.
                alertDialogBuilder3.e(2130903042, new TeaDialogListener(teaFragment, tea3, position));
                alertDialogBuilder3.b().show();
                break;
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
