/*
 * Saved state for a suspended call to SecondFragment.saveFilter. The fields keep its locals and
 * the label across a suspension, and invokeSuspend re-enters saveFilter with this object so it
 * resumes from them.
 */
package app.randomize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data2.Filter;

import com.fentenia.tearandomizer.randomize.SecondFragment;

public final class FilterContinuation extends ContinuationImpl {
    public SecondFragment fragment;
    public int label;
    public Filter state;
    public boolean flag;
    public Object result;

    public final SecondFragment owner;

    public FilterContinuation(SecondFragment owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        return owner.saveFilter(false, this);
    }

}
