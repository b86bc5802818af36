// Stand-in for kotlin's SynchronizedLazyImpl (what `by lazy` makes) under its obfuscated name: the
// value comes from the real lazy.
package M2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class k<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public k(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
