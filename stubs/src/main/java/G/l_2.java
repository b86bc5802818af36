// Stand-in for androidx.core's NotificationCompat.Builder under its obfuscated name (not served under
// this name): the fields hold the settings (e title, f text, g content intent, h priority, i show
// the time, l colour, o the notification that carries the small icon and the flags), b limits a
// text's length as the builder does, and a builds the notification through the real builder.
package G;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class l_2 {
    // The builder's limit for any text it is given.
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public boolean i = true;
    public int l;
    public final Notification o = new Notification();

    public l_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** build. */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(o.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(h)
                .setShowWhen(i)
                .setColor(l)
                .setAutoCancel((o.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((o.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        return builder.build();
    }
}
