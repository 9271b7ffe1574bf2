// Stand-in for the Quarorix widget SDK's registry, which is not served here; it holds only what
// the app calls. Quarorix.init sets the widget factory.
package registry;

import config.AttachmentConfigHolder;

public final class AppRegistry {
    public static AttachmentConfigHolder widgetFactory;

    private AppRegistry() {
    }
}
