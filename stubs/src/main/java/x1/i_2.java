// Stand-in for Glide's LifecycleListener under its obfuscated name: i is onStart, c onStop and j
// onDestroy, so an implementation is a real Glide lifecycle listener.
package x1;

import com.bumptech.glide.manager.LifecycleListener;

public interface i_2 extends LifecycleListener {
    void i();

    void c();

    void j();

    @Override
    default void onStart() {
        i();
    }

    @Override
    default void onStop() {
        c();
    }

    @Override
    default void onDestroy() {
        j();
    }
}
