/*
 * Wraps the base object pool so that acquire and release each run while holding one shared lock,
 * letting several threads borrow and return instances; the base call's result is returned
 * unchanged.
 */
package app.pool;

import androidx.core.util.Pools;

import Z2.j_2;

public final class SynchronizedPool extends Pools.SimplePool<Object> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        Object instance;
        synchronized (lock) {
            instance = super.acquire();
        }

        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        j_2.f(instance, "instance");
        boolean released;
        synchronized (lock) {
            released = super.release(instance);
        }

        return released;
    }

}
