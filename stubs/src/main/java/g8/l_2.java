// Stand-in for the Datadog SDK's RUM DD action target (com.datadog.android.rum.model.ActionEvent.DdActionTarget), which is not served
// here: the selector and size of an action's target.
package g8;

public final class l_2 {
    public final String selector;

    public final Long width;

    public final Long height;

    public l_2(String selector, Long width, Long height) {
        this.selector = selector;
        this.width = width;
        this.height = height;
    }
}
