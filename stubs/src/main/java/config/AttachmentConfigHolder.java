// Stand-in for the Quarorix widget SDK's widget factory, which is not served here; it holds only
// what the app calls (IntegratedWidgetView reads config and releases the factory when it closes).
package config;

public class AttachmentConfigHolder {
    public Object config;

    public void release() {
    }
}
