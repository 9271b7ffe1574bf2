package app.threads;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper, made on first use and shared after that.
 */
public final class MainHandlerHolder {
    private static Handler handler;

    private MainHandlerHolder() {
    }

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
