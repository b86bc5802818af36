// Stand-in for androidx.core's NotificationManagerCompat under its obfuscated name: b is the
// platform NotificationManager, a posts a notification through the real compat manager.
package G;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class r {
    public final NotificationManager b;
    private final NotificationManagerCompat compat;

    public r(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.compat = NotificationManagerCompat.from(context);
    }

    /** notify; the caller checks the POST_NOTIFICATIONS permission first. */
    @SuppressWarnings("MissingPermission")
    public void a(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
