package core.factory;

public interface HolderProvider {

    /**
     * It has a single method, so a lambda can implement it.
     */
    ViewHolder create();

}
