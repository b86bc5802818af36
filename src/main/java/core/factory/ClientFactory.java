package core.factory;

import o2.e_2;

public abstract class ClientFactory {

    /**
     * This is one shared instance, and every create call passes it.
     */
    public static final e_2 POOL = new e_2(6);

    public static A.c_2 create(int max, ValueSupplier supplier) {
        Q.c_2 source = new Q.c_2(max);
        e_2 pool = POOL;
        return new A.c_2(source, supplier, pool, 1);
    }

}
