/*
 * Builds and posts the ongoing timer notification from static, process-wide state.
 * createTimerNotification must run first: it sets channelId, registers the channel, stores the
 * start value and returns the first notification, and until then createBuilder throws because
 * channelId is null. showTimerNotification later reposts id 55 with new text through the same
 * builder and can then invoke timerHandle. contentTitle, notificationIcon, contentIntent and
 * timerHandle are static and mutable, so whatever sets them affects every later notification.
 */
package app.listeners;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fentenia.tearandomizer.TimerService;

import app.data.DatabaseHolder;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TimerNotifications {
    public static final TimerNotifications INSTANCE;

    /**
     * Holds the property reference for setStartTime, used as the key when the start value is
     * written to startTimeStore.
     */
    public static final KProperty[] propertyDelegates;
    public static final int color;
    public static final int priority;
    public static final boolean noClear;
    public static final DatabaseHolder startTimeStore;

    /**
     * Empty by default, so notifications carry an empty title until something assigns one.
     */
    public static String contentTitle;
    public static String channelId;

    public static Long startTime;
    /**
     * Both optional: when null, createBuilder leaves the builder's tap intent and icon as they
     * are.
     */
    public static PendingIntent contentIntent;
    public static Integer notificationIcon;
    public static CallbackRouter timerHandle;

    public static G.l_2 createBuilder(Context context, String body) {
        String channel = TimerNotifications.channelId;
        if (channel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelId");
            throw null;
        }
        G.l_2 builder = new G.l_2(context, channel);

        Integer icon = notificationIcon;
        if (icon != null) {
            builder.o.icon = icon;
        }
        builder.e = G.l_2.b(contentTitle);
        builder.f = G.l_2.b(body);
        builder.i = false;
        builder.l = color;
        builder.h = priority;
        // 16 is the auto-cancel flag, 8 the only-alert-once flag
        Notification raw = builder.o;
        int oldFlags = raw.flags;
        // With noClear true, as the static block sets it, the flags end with 16 cleared and 8 set;
        // with noClear false both are cleared.
        raw.flags = oldFlags & ~16;
        if (noClear) {
            raw.flags = raw.flags | 8;
        } else {
            raw.flags = raw.flags & ~8;
            raw.flags = raw.flags & ~16;
        }
        PendingIntent pi = contentIntent;
        if (pi != null) {
            builder.g = pi;
        }
        return builder;
    }

    public static Notification buildNotification(Context context, String body) {
        Notification notification = createBuilder(context, body).a();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        return notification;
    }

    public static Notification createTimerNotification(final TimerService service, long millis) {
        // The channel id is the package name plus .timer, and it is rebuilt and registered again
        // on each call.
        channelId = service.getPackageName() + ".timer";
        androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(service);
        String channel = TimerNotifications.channelId;
        if(channel != null) {
            NotificationChannel timerChannel = new NotificationChannel(channel, "timer", 2);
            timerChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(timerChannel);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("channelId");
            throw null;
        }
        Intent pauseIntent = new Intent(service, TimerService.class);
        pauseIntent.setAction("PAUSE");
        Intent stopIntent = new Intent(service, TimerService.class);
        stopIntent.setAction("STOP");
        PendingIntent.getService(service, 29, pauseIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 134217728);
        PendingIntent.getService(service, 29, stopIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 134217728);
        KProperty property = propertyDelegates[0];
        startTimeStore.setValue(property, Long.valueOf(millis));
        // The shown time is whole seconds minus one: 90000 ms gives 89 s, shown as 1 : 29, and
        // 65000 ms gives 64 s, padded below to 1 : 04.
        long timeMilli = ((millis / 1000) - 1);
        long j = 60;
        long minutes = timeMilli / j;
        long seconds = timeMilli - (j * minutes);
        String remSeconds = String.valueOf(seconds);

        if(remSeconds.length() != 2) {
            remSeconds = "0" + remSeconds;
        }
        String timeLeft = minutes + " : " + remSeconds;
        return buildNotification(service, timeLeft);
    }

    public static void showTimerNotification(Context context, final String timeLeft, boolean refreshWidget) {
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        // Without the notification permission the call returns at once, so nothing is posted and
        // the widget callback is skipped as well.
        if(androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        androidx.core.app.NotificationManagerCompat manager = androidx.core.app.NotificationManagerCompat.from(context);
        Notification notification = null;
        notification = createBuilder(context, timeLeft).a();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Id 55 is reused for each update, so each call replaces the previous timer notification
        // instead of adding another.
        manager.notify(55, notification);
        // With refreshWidget false the call stops after posting; with true it also runs
        // timerHandle, if one is set, with the same context.
        if(!refreshWidget) {
            return;
        }
        CallbackRouter timerHandle = TimerNotifications.timerHandle;
        if(timerHandle != null) {
            timerHandle.invoke(context);
        }
    }

    static  {
        // The property reference is built before INSTANCE and the defaults, and startTimeStore is
        // created from DatabaseHolder with 19.
        MutablePropertyReference1Impl startTimeProperty = new MutablePropertyReference1Impl(CallableReference.NO_RECEIVER, TimerNotifications.class, "setStartTime", "getSetStartTime()J", 0);
        Reflection.mutableProperty1(startTimeProperty);
        propertyDelegates = new KProperty[] { startTimeProperty };
        INSTANCE = new TimerNotifications();
        contentTitle = "";
        color = 1728053247;
        priority = -1;
        noClear = true;
        startTimeStore = new DatabaseHolder(19);
    }
}
