// Stand-in for an R8-merged holder of androidx.lifecycle's Kotlin extensions (not a lifecycle
// class): e is lifecycleScope.
package androidx.lifecycle;

public final class Q_2 {
    private Q_2() {}

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModelStoreOwner.savedStateHandlesVM (SavedStateHandleSupport). */
    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
