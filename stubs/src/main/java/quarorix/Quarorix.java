// Stand-in for the Quarorix widget SDK's entry point, which is not served here; it holds only what
// the app calls. init sets nothing up: there is no widget service to register the key with.
package quarorix;

import android.app.Application;

public final class Quarorix {
    private Quarorix() {
    }

    public static void init(Application application, String widgetKey) {
    }
}
