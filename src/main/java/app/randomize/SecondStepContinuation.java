/*
 * Saved state for a suspended call to RecentTeaHelper.excludeLastPicked, keeping the teas list and
 * the label across a suspension. invokeSuspend re-enters that method with two null arguments and
 * this object so it can resume.
 */
package app.randomize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SecondStepContinuation extends ContinuationImpl {
    public List teas;
    public Object result;
    public int label;
    public final RecentTeaHelper owner;

    public SecondStepContinuation(RecentTeaHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.excludeLastPicked(null, null, this);
    }
}
