// Stand-in for the Datadog SDK's RUM error count (com.datadog.android.rum.model.ActionEvent.Error), which is not served
// here: the number of errors of an action.
package g8;

public final class p_2 {
    public final long count;

    public p_2(long count) {
        this.count = count;
    }
}
