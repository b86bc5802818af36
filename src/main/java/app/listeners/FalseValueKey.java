/*
 * Wraps FalseValueProvider.INSTANCE as a Kotlin FunctionAdapter so that instances compare by that
 * delegate.
 */
package app.listeners;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FalseValueKey implements FunctionAdapter {
    @Override
    public final Function<?> getFunctionDelegate() {
        return FalseValueProvider.INSTANCE;
    }

    @Override
    public final boolean equals(Object object) {
        // Every FalseValueKey reports the same delegate, so any two instances are equal and share
        // INSTANCE's hash code.
        if (object instanceof FalseValueKey) {
            Object other = object;
            if (object != null) {
                Function<?> delegate = FalseValueProvider.INSTANCE;
                return delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FalseValueProvider.INSTANCE.hashCode();
    }
}
