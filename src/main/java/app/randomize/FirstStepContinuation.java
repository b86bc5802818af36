/*
 * Saved state for a suspended call to RecentTeaHelper.getLastPickedTeas, keeping the TeaDao and
 * the label across a suspension. invokeSuspend re-enters that method with a null first argument
 * and this object, from which it resumes.
 */
package app.randomize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.dao.TeaDao;

public final class FirstStepContinuation extends ContinuationImpl {
    public TeaDao teaDao;
    public Object result;
    public int label;
    public final RecentTeaHelper owner;

    public FirstStepContinuation(RecentTeaHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLastPickedTeas(null, this);
    }
}
