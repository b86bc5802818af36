// Stand-in for kotlin.random.Random.Default under its obfuscated names: b.a() is the default
// random generator.
package c3;

import kotlin.random.Random;

public final class e_2 {
    public static final e_2 a = new e_2();
    public static final Holder b = new Holder();

    public static final class Holder {
        public Random a() {
            return Random.Default;
        }
    }
}
