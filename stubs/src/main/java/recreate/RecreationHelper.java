// Stand-in for androidx.core's ActivityRecreator (package-private in the library), as the merged
// runnable of app.dialog.TaskRunner (kind 3) sees it: the framework's ActivityThread
// performStopActivity methods, with and without the reason argument, looked up by reflection as the
// library does; null where the platform has no such method.
package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreationHelper {
    private RecreationHelper() {}

    public static final Method stopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopLegacy = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
