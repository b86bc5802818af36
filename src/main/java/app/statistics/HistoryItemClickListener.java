/*
 * Click handler for one row of an ItemAdapter showing HistoryTea entries. Mode 0 looks up the
 * row's HistoryTea at click time and asks TeaUi to show a confirmation naming that tea. It hands
 * over a DeleteEntryAction in mode 0, whose chain runs through ReloadStatisticsAction to
 * RecordTeaUseContinuation. The other mode checks the listener and reads the row's item the same
 * way.
 */
package app.statistics;


import android.content.Context;
import android.view.View;

import app.category.ItemAdapter;
import app.listeners.TeaUi;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import Z2.j_2;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemAdapter $adapter;
    /** The clicked row; its position is read at click time, as rows shift without a new bind. */
    public final RecyclerView.ViewHolder $holder;

    public HistoryItemClickListener(ItemAdapter ItemAdapter, RecyclerView.ViewHolder holder, int i2) {
        this.mode = i2;
        this.$adapter = ItemAdapter;
        this.$holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // The adapter's clickListener must be a TeaRepository, or the cast throws
                // ClassCastException. A null value goes to j_2.l and then to throw null, which
                // raises NullPointerException.
                TeaRepository listener = (TeaRepository) this.$adapter.clickListener;
                if (listener == null) {
                    j_2.l("onTeaItemClickedListener");
                    throw null;
                }
                // getBindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                // detached or the adapter is being updated.
                Object item = this.$adapter.getItem(this.$holder.getBindingAdapterPosition());
                j_2.e(item, "getItem(...)");
                HistoryTea historyTea = (HistoryTea) item;
                // The TeaRepository's fragment must be a StatisticsFragment that is attached,
                // since requireContext throws otherwise.
                Context contextRequireContext = ((StatisticsFragment) listener.fragment).requireContext();
                j_2.e(contextRequireContext, "requireContext(...)");
                // The tea name is built into both strings, so for "Sencha" the question ends
                // "entry for 'Sencha'?". The deletion work only starts through the
                // DeleteEntryAction passed last.
                TeaUi.showConfirmDialog(contextRequireContext, "Do you really want to undo this pick and delete this statistics entry for '" + historyTea.teaName + "'?", "Statistics entry successfully deleted for '" + historyTea.teaName + "'.", new DeleteEntryAction(listener, historyTea, 0));
                break;
            }
            default: {
                // Same check as mode 0. A missing listener ends in NullPointerException before the
                // item is read.
                if ((TeaRepository) this.$adapter.clickListener == null) {
                    j_2.l("onTeaItemClickedListener");
                    throw null;
                }
                Object item = this.$adapter.getItem(this.$holder.getBindingAdapterPosition());
                j_2.e(item, "getItem(...)");
                HistoryTea historyTea = (HistoryTea) item;
                break;
            }
        }
    }
}
