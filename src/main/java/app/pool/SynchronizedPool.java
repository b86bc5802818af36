package app.pool;

import Q.b_2;

import Z2.j_2;

/**
 * Acquire and release both run under the one per-instance lock, so these calls on the same pool
 * never overlap.
 */
public final class SynchronizedPool extends b_2 {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object a() {
        Object instance;
        synchronized (lock) {
            instance = super.a();
        }

        return instance;
    }

    @Override
    public final boolean c(Object instance) {
        j_2.f(instance, "instance");
        boolean released;
        synchronized (lock) {
            released = super.c(instance);
        }

        return released;
    }

}
