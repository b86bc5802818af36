/*
 * Deferred action over one HistoryTea. When invoked, it starts a coroutine in the lifecycle scope
 * of the StatisticsFragment held by its TeaRepository and returns at once, without waiting for
 * that work. HistoryItemClickListener builds it in mode 0 as the confirm action of its delete
 * dialog.
 */
package app.statistics;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

/**
 * Mode picks the coroutine launched through BuildersKt.launch for the item. 0 reloads, 1 refreshes, any other
 * value inserts.
 */
public final class DeleteEntryAction implements Function0 {
    /**
     * Any int is accepted. Every value other than 0 and 1, for example 2 or -1, takes the default
     * branch.
     */
    public final int mode;
    /**
     * Despite the name, this is the TeaRepository. Its fragment field is what gets cast and whose
     * lifecycle scope runs the work.
     */
    public final TeaRepository $fragment;
    public final HistoryTea $item;

    public DeleteEntryAction(TeaRepository teaRepository, HistoryTea historyTea, int i) {
        this.mode = i;
        this.$fragment = teaRepository;
        this.$item = historyTea;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The fragment must be a StatisticsFragment, or the cast throws. All three modes
                // return Unit.INSTANCE.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((StatisticsFragment) this.$fragment.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadStatisticsAction(this.$fragment, this.$item, null));
                return Unit.INSTANCE;
            case 1:
                // Each branch passes a null continuation to the lambda it builds, and launch
                // supplies the real completion when it starts the coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((StatisticsFragment) this.$fragment.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshTeaContinuation(this.$fragment, this.$item, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((StatisticsFragment) this.$fragment.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertTeaContinuation(this.$fragment, this.$item, null));
                return Unit.INSTANCE;
        }
    }
}
