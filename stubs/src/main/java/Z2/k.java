// Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name: the real Lambda with its arity.
package Z2;

import kotlin.jvm.internal.Lambda;

public abstract class k extends Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
