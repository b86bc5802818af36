/*
 * Saved state for a suspended call to SecondFragment.saveCategories. state, result and label
 * survive the suspension, and invokeSuspend calls saveCategories again with this object so it
 * picks up where it stopped.
 */
package app.randomize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fentenia.tearandomizer.randomize.SecondFragment;

public final class FragmentContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final SecondFragment fragment;

    public FragmentContinuation(SecondFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.saveCategories(this);
    }
}
