// Stand-in for the Quarorix widget SDK's entry point, which is not served here; it holds only what
// the app calls. init registers the widget factory (AppRegistry.widgetFactory) for the key, whose
// view the integrated widget screen shows; there is no widget service to register the key with.
package quarorix;

import android.app.Application;

import config.AttachmentConfigHolder;
import registry.AppRegistry;

public final class Quarorix {
    private Quarorix() {
    }

    public static void init(Application application, String widgetKey) {
        AppRegistry.widgetFactory = new AttachmentConfigHolder(application, widgetKey);
    }
}
