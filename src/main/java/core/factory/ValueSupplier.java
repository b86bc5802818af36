/*
 * Declares one method yielding an object, which ClientFactory uses to fill pools.
 */
package core.factory;

public interface ValueSupplier {

    Object get();

}
