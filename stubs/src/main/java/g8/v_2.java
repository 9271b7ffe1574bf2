// Stand-in for the Datadog SDK's RUM position (com.datadog.android.rum.model.ActionEvent.DdActionPosition), which is not served
// here: the position of an action on screen.
package g8;

public final class v_2 {
    public final long x;

    public final long y;

    public v_2(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
