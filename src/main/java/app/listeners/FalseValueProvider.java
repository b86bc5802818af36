/*
 * Holds one zero-argument Kotlin function, INSTANCE, which returns Boolean.FALSE on every call.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseValueProvider extends Lambda implements Function0 {
    public static final FalseValueProvider INSTANCE;

    static {
        INSTANCE = new FalseValueProvider(0);
    }

    /**
     * The arity handed to Lambda is 0, matching Function0.
     */
    public FalseValueProvider(int arity) {super(arity);}

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
