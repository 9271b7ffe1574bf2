// Stand-in for the Quarorix widget SDK's holder of the host application, which is not served here;
// it holds only what the app reads. Nothing sets it, since the SDK is never started here.
package app;

import android.app.Application;

public final class AppHolder {
    public static Application application;

    private AppHolder() {
    }
}
