// Stand-in for the date picker's day-selection callback under its obfuscated name (the
// onSelection function the kept DispatchLambda kind 0 calls): j is invoke.
package I0;

import kotlin.jvm.functions.Function1;

public interface a_2 extends Function1<Object, Object> {
    Object j(Object day);

    @Override
    default Object invoke(Object day) {
        return j(day);
    }
}
