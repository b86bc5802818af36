// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: j is invoke.
package Y2;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
