/*
 * Two-argument suspend lambda started by DeleteEntryAction in mode 0. When it runs, it starts a
 * further coroutine, RecordTeaUseContinuation, for the same repository and HistoryTea in the
 * StatisticsFragment's lifecycle scope. It finishes straight away and does not wait for that inner
 * job.
 */
package app.statistics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.statistics.StatisticsFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class ReloadStatisticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeaRepository $fragment;
    public final HistoryTea $item;

    public ReloadStatisticsAction(TeaRepository teaRepository, HistoryTea historyTea, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.$fragment = teaRepository;
        this.$item = historyTea;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReloadStatisticsAction(this.$fragment, this.$item, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The value passed to create is ignored. Only the completion reaches the new instance.
        ReloadStatisticsAction action = (ReloadStatisticsAction) create(scope, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit as the resumed value, so the launch in it
        // happens before invoke returns.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, its exception is thrown here, before anything
        // is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Because this is a fresh launch, RecordTeaUseContinuation is tied to the fragment's
        // lifecycle scope rather than to this coroutine. It is cancelled when that lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((StatisticsFragment) this.$fragment.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordTeaUseContinuation(this.$fragment, this.$item, null));
        return Unit.INSTANCE;
    }
}
