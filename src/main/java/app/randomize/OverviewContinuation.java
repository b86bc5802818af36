/*
 * Saved state for a suspended call to the static RandomizeOverview.loadOverview. The Tea, the
 * result and the label survive a suspension, and invokeSuspend re-enters loadOverview with the
 * same overview, a null second argument and this object.
 */
package app.randomize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data2.Tea;

import com.fentenia.tearandomizer.randomize.RandomizeOverview;

public final class OverviewContinuation extends ContinuationImpl {
    public Tea state;
    public Object result;
    public int label;
    public final RandomizeOverview overview;

    public OverviewContinuation(RandomizeOverview overview, ContinuationImpl completion) {
        super(completion);
        this.overview = overview;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        return RandomizeOverview.loadOverview(overview, null, this);
    }
}
