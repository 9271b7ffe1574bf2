// Stand-in for the Datadog SDK's RUM crash count (com.datadog.android.rum.model.ActionEvent.Crash), which is not served
// here: the number of crashes of an action.
package g8;

public final class i_2 {
    public final long count;

    public i_2(long count) {
        this.count = count;
    }
}
