// Stand-in for androidx.core's Pools.SimplePool under its obfuscated name: a is acquire and c is
// release; the real pool keeps the items, and its acquire/release go through a and c so a
// subclass that overrides a or c is used by every caller.
package Q;

import androidx.core.util.Pools;

public class b_2 extends Pools.SimplePool<Object> {
    public b_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    public Object a() {
        return super.acquire();
    }

    public boolean c(Object instance) {
        return super.release(instance);
    }

    @Override
    public Object acquire() {
        return a();
    }

    @Override
    public boolean release(Object instance) {
        return c(instance);
    }
}
