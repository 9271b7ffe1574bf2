// Stand-in for the Datadog SDK's RUM application (com.datadog.android.rum.model.ActionEvent.Application), which is not served
// here: the application an event belongs to.
package g8;

public final class d_2 {
    public final String id;

    public d_2(String id) {
        this.id = id;
    }
}
