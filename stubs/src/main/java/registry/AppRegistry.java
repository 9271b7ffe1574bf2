// Stand-in for the Quarorix widget SDK's registry, which is not served here; it holds only what
// the app calls. Nothing sets the widget factory, as there is no widget service (see Quarorix.init).
package registry;

import config.AttachmentConfigHolder;

public final class AppRegistry {
    public static AttachmentConfigHolder widgetFactory;

    private AppRegistry() {
    }
}
