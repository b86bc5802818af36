package app.randomize;

import S2.c_2;

import com.fentenia.tearandomizer.randomize.SecondFragment;

public final class FragmentContinuation extends c_2 {
    public Object state;
    public Object result;
    public int label;
    public final SecondFragment fragment;

    public FragmentContinuation(SecondFragment fragment, c_2 completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.saveCategories(this);
    }
}
