package app.randomize;

import S2.c_2;

import app.data.dao.TeaDao;

public final class FirstStepContinuation extends c_2 {
    public TeaDao teaDao;
    public Object result;
    public int label;
    public final RecentTeaHelper owner;

    public FirstStepContinuation(RecentTeaHelper owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit marks a resumed call to the suspending method.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed only on resume. The values needed to continue are kept in
        // this object's fields.
        return this.owner.getLastPickedTeas(null, this);
    }
}
