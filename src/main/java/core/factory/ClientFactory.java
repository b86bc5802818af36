/*
 * Builds thread-safe Glide pools of up to max objects, each made by a ValueSupplier and cast to
 * Poolable.
 */
package core.factory;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class ClientFactory {

    /**
     * Reset hook that leaves a released object unchanged.
     */
    public static final FactoryPools.Resetter POOL = object -> { };

    public static Pools.Pool create(int max, ValueSupplier supplier) {
        FactoryPools.Factory source = () -> (FactoryPools.Poolable) supplier.get();
        FactoryPools.Resetter pool = POOL;
        return FactoryPools.threadSafe(max, source, pool);
    }

}
