package app.tea.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fentenia.tearandomizer.tea.AddTeaActivity;

/**
 * Continuation for AddTeaActivity.runPicker. invokeSuspend hands this same object back, so the call resumes
 * with its stored state.
 */
public final class TeaPickerContinuation extends ContinuationImpl {

    public int savedInt;
    public Object savedObject;
    public Object value;
    public int signature;
    public final AddTeaActivity activity;

    public TeaPickerContinuation(AddTeaActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store the result and flag the call as a resumption before re-entering.
        this.value = result;
        // The OR leaves the lower bits of signature unchanged.
        this.signature = 0x80000000 | this.signature;
        return AddTeaActivity.runPicker(this.activity, 0, this);
    }
}
