package Bd;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel calls of ThrillshareFirebaseMessagingService, kept apart so that the
 * Android O class is only touched on Android O and later.
 */
public final class u_2 {
    private u_2() {
    }

    /** Runs before the channel is built; there is nothing to prepare. */
    public static void r() {
    }

    /**
     * The channel that push notifications are posted to, at default importance. The id names it
     * too, since the caller passes nothing else.
     */
    public static NotificationChannel c(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
